/*
 * Checks that starting the app creates a notification channel. Also checks that the main menu
 * holds seven buttons in a fixed order, each opening its own screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import kabaddi.kabaddiproo.com2019.Activity.AllMatchesClass;
import kabaddi.kabaddiproo.com2019.Activity.FinalMatch;
import kabaddi.kabaddiproo.com2019.Activity.ListofTeams;
import kabaddi.kabaddiproo.com2019.Activity.MainActivity;
import kabaddi.kabaddiproo.com2019.Activity.PointTableClass;
import kabaddi.kabaddiproo.com2019.Activity.kabadi_ResultActivity;
import kabaddi.kabaddiproo.com2019.Activity.kabadi_SemifinamMatch;
import kabaddi.kabaddiproo.com2019.Activity.kabadi_VenueActivity;

public class StartTest extends AppTest {
    @Test
    public void theAppTurnsNotificationsOnAndTheMenuOpensEachScreen() {
        // The channel is checked before any screen opens, so it must come from the application's
        // own start.
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(notifications.getNotificationChannels().isEmpty());

        MainActivity menu = open(MainActivity.class);
        // The menu buttons are expected as the direct children of the first view under the content
        // root.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        String[] labels = {"All Matches", "Points Table", "Teams", "Results", "Semi Finals", "Final", "Venues"};
        Class<?>[] screens = {AllMatchesClass.class, PointTableClass.class, ListofTeams.class, kabadi_ResultActivity.class,
                kabadi_SemifinamMatch.class, FinalMatch.class, kabadi_VenueActivity.class};
        // Exactly seven children are expected, so a button added or removed fails here before the
        // loop.
        assertEquals(labels.length, buttons.getChildCount());
        for (int i = 0; i < labels.length; i++) {
            Button button = (Button) buttons.getChildAt(i);
            assertEquals(labels[i], button.getText().toString());
            // getNextStartedActivity takes the oldest started intent off the queue, so each check
            // sees only the intent from this click.
            button.performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
