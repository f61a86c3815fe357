/*
 * Checks that the teams screen lists team names with a hint toast. Also checks that tapping a team
 * opens the player list with that team's position.
 */
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import kabaddi.kabaddiproo.com2019.Activity.ListofTeams;
import kabaddi.kabaddiproo.com2019.Activity.kabadi_ListOfPlayer;
import kabaddi.kabaddiproo.com2019.R;

public class TeamsTest extends AppTest {
    @Test
    public void listsTeamsAndATapOpensThatTeamsPlayers() throws Exception {
        serve("teams.json", "[{\"teamName\":\"U Mumba\"},{\"teamName\":\"Patna Pirates\"}]");
        ListofTeams screen = open(ListofTeams.class);
        RecyclerView list = awaitList(screen, R.id.rev);
        assertEquals("To See Playerlist  Click on Team", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Patna Pirates"), row(screen, R.id.rev, 1));

        // findViewHolderForAdapterPosition returns null until row 1 is laid out, so the click
        // waits for it.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(kabadi_ListOfPlayer.class.getName(), next.getComponent().getClassName());
        // The tapped position becomes the "id" extra that the player list uses to pick its entry;
        // -1 would mean the extra was missing.
        assertEquals(1, next.getIntExtra("id", -1));
    }
}
