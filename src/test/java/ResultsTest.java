/*
 * Checks that the results screen binds one row per feed entry and leaves no loading dialog
 * afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;

import kabaddi.kabaddiproo.com2019.Activity.kabadi_ResultActivity;
import kabaddi.kabaddiproo.com2019.R;

public class ResultsTest extends AppTest {
    @Test
    public void showsEachResult() throws Exception {
        serve("results.json", "[{\"team1\":\"U Mumba\",\"team2\":\"Patna Pirates\",\"team1Score\":\"31\",\"team2Score\":\"25\","
                + "\"result\":\"U Mumba won by 6 points\"}]");
        kabadi_ResultActivity screen = open(kabadi_ResultActivity.class);
        awaitList(screen, R.id.Resultrev);
        // The row reads team1, team1Score, team2Score, team2, result, so both scores sit between
        // the team names.
        assertEquals(Arrays.asList("U Mumba", "31", "25", "Patna Pirates", "U Mumba won by 6 points"), row(screen, R.id.Resultrev, 0));
        assertNull(loadingDialog(screen));
    }
}
