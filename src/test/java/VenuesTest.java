/*
 * Checks that the venue screen lists twelve venues with name, city and capacity, and loads a row's
 * image.
 */
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;

import kabaddi.kabaddiproo.com2019.Activity.kabadi_VenueActivity;
import kabaddi.kabaddiproo.com2019.R;

public class VenuesTest extends AppTest {
    @Test
    public void showsTwelveVenuesThePuneRowWithoutCapacity() throws Exception {
        serveImage("mum.png");
        // No feed is served, yet the adapter is read right after opening, so the list must be
        // bound during open.
        kabadi_VenueActivity screen = open(kabadi_VenueActivity.class);
        RecyclerView list = screen.findViewById(R.id.rvVenues);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("DOME@NSCI SVP Stadium", "Mumbai", "17,500"), row(screen, R.id.rvVenues, 0));
        // Row 11, Pune, shows an empty capacity text rather than a number.
        assertEquals(Arrays.asList("Shree Shiv Chhatrapati Sports Complex", "Pune", ""), row(screen, R.id.rvVenues, 11));
        awaitImage(list, 0, R.id.venueImage);
    }
}
