/*
 * Checks that the points table shows one row per team and puts a plus sign only before a positive
 * score difference. Also checks that a failed fetch ends in the connection toast with no dialog
 * left.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import kabaddi.kabaddiproo.com2019.Activity.PointTableClass;
import kabaddi.kabaddiproo.com2019.R;

public class PointsTableTest extends AppTest {
    /**
     * Builds one team's JSON with fixed stats, so only the name and the score difference vary
     * between rows.
     */
    static String team(String name, String scoreDiff) {
        return "{\"teamName\":\"" + name + "\",\"matches\":\"22\",\"wins\":\"15\",\"losses\":\"4\",\"ties\":\"3\",\"scoreDiff\":\""
                + scoreDiff + "\",\"points\":\"85\"}";
    }

    @Test
    public void showsARowPerTeamWithPlusOnlyBeforeAPositiveDifference() throws Exception {
        serve("points.json", "[" + team("U Mumba", "12") + "," + team("Patna Pirates", "0") + "," + team("UP Yoddha", "-5") + "]");
        serveImage("mumbai.png");
        PointTableClass screen = open(PointTableClass.class);
        RecyclerView list = awaitList(screen, R.id.rev1);
        // Column 5 holds the raw difference and column 6 the shown one: 12 becomes "+12", while 0
        // and -5 below stay as they are.
        assertEquals(Arrays.asList("U Mumba", "22", "15", "4", "3", "12", "+12", "85"), row(screen, R.id.rev1, 0));
        assertEquals(Arrays.asList("0", "0"), row(screen, R.id.rev1, 1).subList(5, 7));
        assertEquals(Arrays.asList("-5", "-5"), row(screen, R.id.rev1, 2).subList(5, 7));
        assertNull(loadingDialog(screen));
        awaitImage(list, 0, R.id.iv1);
    }

    @Test
    public void aFailedFetchToastsAndClosesTheDialog() throws Exception {
        // Stopping the server before the screen opens makes its fetch fail.
        server.stop(0);
        PointTableClass screen = open(PointTableClass.class);
        await(() -> "please check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(loadingDialog(screen));
    }
}
