/*
 * Checks the fixture screen against a feed written for each test. Before the delay it expects the
 * loading dialog and an empty list; afterwards it expects rows with split date and time, full team
 * names, the venue, logos, and row colours that cycle every six.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import java.util.Arrays;

import kabaddi.kabaddiproo.com2019.Activity.AllMatchesClass;
import kabaddi.kabaddiproo.com2019.R;

public class AllMatchesTest extends AppTest {
    @Test
    public void showsEachFixtureWithLogosAfterTheDelay() throws Exception {
        serve("allmatches.json", "[" + match("05/10/2019 08:30 PM", "Match 1", "Mumbai", "mumbai", "gujarat") + "]");
        serveImage("mumbai.png");
        AllMatchesClass screen = open(AllMatchesClass.class);
        // Right after opening, before the delay runs, the dialog is up and no adapter is set.
        assertTrue(loadingDialog(screen).getDialog().isShowing());
        assertNull(((RecyclerView) screen.findViewById(R.id.revAllmatch)).getAdapter());

        RecyclerView list = awaitList(screen, R.id.revAllmatch);
        // Team keys map to full names, e.g. 'mumbai' to 'U Mumba'.
        assertEquals(Arrays.asList("05/10/2019", "Match 1", "08:30 PM", "U Mumba", "Gujarat Fortunegiants", "Mumbai"),
                row(screen, R.id.revAllmatch, 0));
        assertEquals(View.GONE, screen.findViewById(R.id.ivplaceholder).getVisibility());
        assertNull(loadingDialog(screen));
        // Only mumbai.png is served, and the check is that the first row's team1 view gets a
        // drawable.
        awaitImage(list, 0, R.id.team1);
    }

    @Test
    public void splitsDateFromTimeOrShowsUnreadableTextAsTheDateAndColoursRowsModuloSix() throws Exception {
        StringBuilder matches = new StringBuilder("[");
        for (int i = 1; i <= 6; i++) {
            // For i = 6 this gives '16/10/2019 06:05 AM', which row 5 shows split into
            // '16/10/2019' and '06:05 AM'.
            matches.append(i > 1 ? "," : "").append(match("1" + i + "/10/2019 0" + i + ":05 AM", "Match " + i, "Patna", "patna", "up"));
        }
        serve("allmatches.json", matches + "," + match("2019-10-17 19:30", "Match 7", "Patna", "patna", "up") + "]");
        AllMatchesClass screen = open(AllMatchesClass.class);
        awaitList(screen, R.id.revAllmatch);
        assertEquals(Arrays.asList("16/10/2019", "Match 6", "06:05 AM", "Patna Pirates", "UP Yoddhas", "Patna"),
                row(screen, R.id.revAllmatch, 5));
        // A value not in day/month/year form shows whole as the date, with a single space as the
        // time.
        assertEquals(Arrays.asList("2019-10-17 19:30", "Match 7", " "), row(screen, R.id.revAllmatch, 6).subList(0, 3));
        // Seven rows share six colours, so row 6 takes 6 % 6 = 0 and repeats row 0's colour.
        String[] colours = {"#2196F3", "#E91E63", "#009688", "#FF5722", "#D500F9", "#651FFF", "#2196F3"};
        for (int i = 0; i < 7; i++) {
            View row = holder(screen, R.id.revAllmatch, i).itemView.findViewById(R.id.mainptti);
            assertEquals(Color.parseColor(colours[i]), ((ColorDrawable) row.getBackground()).getColor());
        }
    }
}
