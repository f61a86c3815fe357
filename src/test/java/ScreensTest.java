/*
 * Opens every screen in turn under one condition per test: no network, ad no-fills only, feed
 * requests answered with errors, and loading cut short by stop, destroy or recreate. Each loop
 * puts the screen's class name in its assertion messages, so a failure tells which screen broke.
 * The semifinal screen is held to the toast but exempt from the dialog checks.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import kabaddi.kabaddiproo.com2019.Activity.AllMatchesClass;
import kabaddi.kabaddiproo.com2019.Activity.ConstantDataAds;
import kabaddi.kabaddiproo.com2019.Activity.FinalMatch;
import kabaddi.kabaddiproo.com2019.Activity.ListofTeams;
import kabaddi.kabaddiproo.com2019.Activity.PointTableClass;
import kabaddi.kabaddiproo.com2019.Activity.kabadi_ListOfPlayer;
import kabaddi.kabaddiproo.com2019.Activity.kabadi_ResultActivity;
import kabaddi.kabaddiproo.com2019.Activity.kabadi_SemifinamMatch;
import kabaddi.kabaddiproo.com2019.Activity.kabadi_VenueActivity;
import kabaddi.kabaddiproo.com2019.R;

/**
 * What every screen does on its own: the offline warning, the loading dialog and the banner.
 */
public class ScreensTest extends AppTest {
    /**
     * Screens that fetch on open and warn when offline; the player list is not among them.
     */
    static final Class<?>[] FETCHING = {AllMatchesClass.class, FinalMatch.class, ListofTeams.class, PointTableClass.class,
            kabadi_ResultActivity.class, kabadi_SemifinamMatch.class};
    /**
     * Screens that show a loading dialog while fetching; the semifinal screen is not among them.
     */
    static final Class<?>[] LOADING = {AllMatchesClass.class, FinalMatch.class, ListofTeams.class, PointTableClass.class,
            kabadi_ResultActivity.class, kabadi_ListOfPlayer.class};

    @Test
    public void offlineEachFetchingScreenWarnsAndStillShowsItsDialog() {
        // With no active network info, the device reports itself offline for every screen opened
        // below.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        for (Class<?> screen : FETCHING) {
            // Clearing toasts makes the check read this screen's warning rather than one left over
            // from the previous screen.
            ShadowToast.reset();
            Activity shown = open(screen.asSubclass(Activity.class));
            assertEquals(screen.getName(), "please check your internet connection", ShadowToast.getTextOfLatestToast());
            // Offline, the dialog is expected to stay showing after the warning, not be dismissed.
            assertTrue(screen.getName(), shown instanceof kabadi_SemifinamMatch || loadingDialog(shown).getDialog().isShowing());
        }
    }

    @Test
    public void facebooksNoFillFallsBackToAdMobAndTheBannerStaysHidden() throws Exception {
        serve("semifinals.json", "[]");
        Class<?>[] screens = {AllMatchesClass.class, FinalMatch.class, ListofTeams.class, PointTableClass.class,
                kabadi_ResultActivity.class, kabadi_SemifinamMatch.class, kabadi_ListOfPlayer.class, kabadi_VenueActivity.class};
        for (Class<?> screen : screens) {
            ViewGroup banner = open(screen.asSubclass(Activity.class)).findViewById(R.id.bnr_layout);
            // Both ad views here answer every load with no fill on the main thread, so the
            // Facebook banner's error must add an AdMob banner as the layout's second child.
            poll(() -> banner.getChildCount() == 2, 40);
            assertEquals(screen.getName(), ConstantDataAds.admobBannerId, ((AdView) banner.getChildAt(1)).getAdUnitId());
            // A condition that never holds makes poll run all 4 rounds, giving the AdMob load time
            // to fail before the banner's visibility is read.
            poll(() -> false, 4);
            assertEquals(screen.getName(), View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void aFetchAnsweredWithAnErrorWarnsAndClosesTheDialog() throws Exception {
        // No file is served in this test, so each screen's fetch is answered with an error.
        Class<?>[] screens = {AllMatchesClass.class, FinalMatch.class, ListofTeams.class, PointTableClass.class,
                kabadi_ResultActivity.class, kabadi_SemifinamMatch.class, kabadi_ListOfPlayer.class};
        for (Class<?> screen : screens) {
            ShadowToast.reset();
            Activity shown = open(screen.asSubclass(Activity.class));
            await(() -> "please check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
            // After the error the dialog must be gone entirely, not just hidden.
            assertTrue(screen.getName(), shown instanceof kabadi_SemifinamMatch || loadingDialog(shown) == null);
        }
    }

    @Test
    public void aScreenStoppedLeftOrRecreatedWhileLoadingNeitherCrashesNorKeepsADialog() throws Exception {
        // Empty feeds let every fetch succeed with no rows, so only the lifecycle decides what
        // happens to the dialog.
        for (String file : new String[] {"allmatches", "finals", "teams", "points", "results", "players"}) {
            serve(file + ".json", "[]");
        }
        for (Class<?> screen : LOADING) {
            ActivityController<? extends Activity> stopped = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            // Idling two seconds of main-looper time lets the screen start its load before it is
            // stopped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The screen is paused, saved and stopped while loading, and the dialog must then go
            // without the screen being destroyed.
            stopped.pause().saveInstanceState(new Bundle()).stop();
            poll(() -> loadingDialog(stopped.get()) == null, 200);
            assertTrue(screen.getName(), loadingDialog(stopped.get()) == null);

            // A screen destroyed right after setup, before any idle time, must let its pending
            // load end without crashing.
            Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().pause().stop().destroy();
            settle();
            ActivityController<? extends Activity> left = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The screen is destroyed mid-load. The 40 empty poll rounds give the pending result
            // time to reach a dead screen, where any crash fails the test.
            left.pause().stop().destroy();
            poll(() -> false, 40);

            // Recreate replaces the instance mid-load, and the new instance must still end with no
            // dialog.
            Activity recreated = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().recreate().get();
            await(() -> loadingDialog(recreated) == null);
        }
    }
}
