// Stand-in for the push-notification service's client, which can't be had here. There is no push
// server: init() with enabled(true) only turns the app's notifications on the Android way, by
// creating its notification channel.
package kabaddi.kabaddiprroo.com2019.Activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationSetup {
    public enum DisplayOption {
        Notification
    }

    private final Context context;
    private boolean enabled;

    private NotificationSetup(Context context) {
        this.context = context;
    }

    public static NotificationSetup builder(Context context) {
        return new NotificationSetup(context);
    }

    public NotificationSetup displayOption(DisplayOption displayOption) {
        return this;
    }

    public NotificationSetup enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void init() {
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(context.getPackageName(),
                    context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
