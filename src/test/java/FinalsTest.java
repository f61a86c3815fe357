/*
 * Checks the playoff screen: placeholder codes in the feed become readable names, and an empty
 * feed leaves the list without an adapter while the dialog closes and the placeholder image shows.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import java.util.Arrays;

import kabaddi.kabaddiproo.com2019.Activity.FinalMatch;
import kabaddi.kabaddiproo.com2019.R;

public class FinalsTest extends AppTest {
    @Test
    public void showsThePlayoffsWithTheirPlaceholders() throws Exception {
        // The last fixture's date uses dashes, which tests the fallback for an unreadable date.
        serve("finals.json", "[" + match("14/10/2019 07:30 PM", "Eliminator 1", "Ahmedabad", "3rd", "6th") + ","
                + match("14/10/2019 08:30 PM", "Eliminator 2", "Ahmedabad", "4th", "5th") + ","
                + match("16/10/2019 07:30 PM", "Semi Final 1", "Ahmedabad", "1st", "WinEL2") + ","
                + match("16/10/2019 08:30 PM", "Semi Final 2", "Ahmedabad", "2nd", "WinEL1") + ","
                + match("19/10/2019 08:00 PM", "Final", "Ahmedabad", "TBC", "TBC") + ","
                + match("19-10-2019", "Final", "Ahmedabad", "TBC", "TBC") + "]");
        FinalMatch screen = open(FinalMatch.class);
        awaitList(screen, R.id.rvFinals);
        assertEquals(Arrays.asList("14/10/2019", "Eliminator 1", "07:30 PM", "League Rank 3", "League Rank 6", "Ahmedabad"),
                row(screen, R.id.rvFinals, 0));
        // Codes map by rank or winner: '4th' becomes 'League Rank 4' and 'WinEL2' becomes 'Winner
        // Eliminator 2'. 'TBC' as team1 and team2 of the final becomes 'Winner SF 1' and 'Winner
        // SF 2'.
        String[][] teams = {{"League Rank 4", "League Rank 5"}, {"League Rank 1", "Winner Eliminator 2"},
                {"League Rank 2", "Winner Eliminator 1"}, {"Winner SF 1", "Winner SF 2"}};
        for (int i = 0; i < teams.length; i++) {
            assertEquals(Arrays.asList(teams[i]), row(screen, R.id.rvFinals, i + 1).subList(3, 5));
        }
        // '19-10-2019' is shown whole as the date, with a single space as the time.
        assertEquals(Arrays.asList("19-10-2019", "Final", " "), row(screen, R.id.rvFinals, 5).subList(0, 3));
        assertEquals(View.GONE, screen.findViewById(R.id.ivplaceholder).getVisibility());
        assertNull(loadingDialog(screen));
    }

    @Test
    public void anEmptyListSetsNoAdapterAndClosesTheDialog() throws Exception {
        serve("finals.json", "[]");
        FinalMatch screen = open(FinalMatch.class);
        // settle is used because nothing is awaited; it waits out the delay and about one second
        // more.
        settle();
        assertNull(((RecyclerView) screen.findViewById(R.id.rvFinals)).getAdapter());
        assertNull(loadingDialog(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivplaceholder).getVisibility());
    }
}
