/*
 * Checks that the semifinal screen hides its action bar and lists the matches from its feed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;

import kabaddi.kabaddiproo.com2019.Activity.kabadi_SemifinamMatch;
import kabaddi.kabaddiproo.com2019.R;

public class SemifinalsTest extends AppTest {
    @Test
    public void hidesTheActionBarAndFetchesWithoutDelay() throws Exception {
        // The expected row splits "16/10/2019 07:30 PM" into date and time and spells out "1st" as
        // League Rank 1 and "WinEL2" as Winner Eliminator 2.
        serve("semifinals.json", "[" + match("16/10/2019 07:30 PM", "Semi Final 1", "Ahmedabad", "1st", "WinEL2") + "]");
        kabadi_SemifinamMatch screen = open(kabadi_SemifinamMatch.class);
        assertFalse(screen.getSupportActionBar().isShowing());
        RecyclerView list = screen.findViewById(R.id.revsemifinal);
        poll(() -> list.getAdapter() != null, 200);
        assertEquals(Arrays.asList("16/10/2019", "Semi Final 1", "07:30 PM", "League Rank 1", "Winner Eliminator 2", "Ahmedabad"),
                row(screen, R.id.revsemifinal, 0));
    }
}
