/*
 * Checks the player list screen against one feed of two entries whose comma-separated names,
 * images and roles line up by position. The "id" extra picks the entry, and with no extra the
 * screen binds nothing but still drops its loading dialog.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;

import kabaddi.kabaddiproo.com2019.Activity.kabadi_ListOfPlayer;
import kabaddi.kabaddiproo.com2019.R;

public class PlayersTest extends AppTest {
    static final String PLAYERS = "[{\"names\":\"Arjun,Vikas\",\"images\":\"a.png,v.png\",\"roles\":\"Defender,Raider\"},"
            + "{\"names\":\"Sunil,Rahul,Kiran\",\"images\":\"s.png,r.png,k.png\",\"roles\":\"Raider,All Rounder,Defender\"}]";

    @Test
    public void showsThePlayersOfTheEntryAtTheTappedPosition() throws Exception {
        serve("players.json", PLAYERS);
        // r.png is the image at index 1 of the chosen entry, the one awaited for row 1 below.
        serveImage("r.png");
        // Id 1 picks the second entry, so "Sunil,Rahul,Kiran" gives three rows, and row 1 pairs
        // Rahul with the role at the same index, All Rounder.
        kabadi_ListOfPlayer screen = open(kabadi_ListOfPlayer.class, new Intent().putExtra("id", 1));
        RecyclerView list = awaitList(screen, R.id.revPlayer);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Rahul", "All Rounder"), row(screen, R.id.revPlayer, 1));
        assertNull(loadingDialog(screen));
        awaitImage(list, 1, R.id.playerImage);
    }

    @Test
    public void withoutAnIdShowsNoRowAndClosesTheDialog() throws Exception {
        serve("players.json", PLAYERS);
        kabadi_ListOfPlayer screen = open(kabadi_ListOfPlayer.class);
        settle();
        // With the extra absent, no adapter is expected at all, not an empty one.
        assertNull(((RecyclerView) screen.findViewById(R.id.revPlayer)).getAdapter());
        assertNull(loadingDialog(screen));
    }
}
