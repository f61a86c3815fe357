/*
 * Runs once when the app process starts and configures NotificationSetup for this application,
 * enabled and using the Notification display option, before calling init.
 */
package kabaddi.kabaddiproo.com2019;

import android.app.Application;

import kabaddi.kabaddiprroo.com2019.Activity.NotificationSetup;

public class appClass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        NotificationSetup.builder(this)
                .displayOption(NotificationSetup.DisplayOption.Notification)
                .enabled(true)
                .init();

    }
}
