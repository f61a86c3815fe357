package kabaddi.kabaddiproo.com2019.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kabaddi.kabaddiproo.com2019.R;
import kabaddi.kabaddiprroo.com2019.Activity.BaseActivity;

/**
 * The app's start: a menu with a button per screen.
 */
public class MainActivity extends BaseActivity {
    /**
     * Where the team logos and player pictures are served; by default the stand-in feed server's
     * images folder on this machine.
     */
    public static String imageBaseUrl = "http://localhost:8080/images/";

    /**
     * buttonIds[i] opens screens[i]: both arrays must keep the same length and order, and
     * buttonIds bounds the loop.
     */
    int[] buttonIds = {R.id.btnAllMatches, R.id.btnPointsTable, R.id.btnTeams, R.id.btnResults,
            R.id.btnSemiFinals, R.id.btnFinal, R.id.btnVenues};
    Class<?>[] screens = {AllMatchesClass.class, PointTableClass.class, ListofTeams.class,
            kabadi_ResultActivity.class, kabadi_SemifinamMatch.class, FinalMatch.class, kabadi_VenueActivity.class};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < buttonIds.length; i++) {
            // A final copy per pass, so each listener opens its own button's screen.
            final Class<?> screen = screens[i];
            findViewById(buttonIds[i]).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    startActivity(new Intent(MainActivity.this, screen));
                }
            });
        }
    }
}
