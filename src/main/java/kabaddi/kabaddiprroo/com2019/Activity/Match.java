package kabaddi.kabaddiprroo.com2019.Activity;

/**
 * A fixture of the feed: its date and time ("05/10/2019 08:30 PM"), number, venue and the two team keys.
 */
public class Match {
    /**
     * Gson fills these by field name from the feed's JSON keys; every value, the count included,
     * stays a string.
     */
    private String dateTime;
    private String matchCount;
    private String venue;
    private String team1;
    private String team2;

    public String getDateTime() {
        return dateTime;
    }

    public String getMatchCount() {
        return matchCount;
    }

    public String getVenue() {
        return venue;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }
}
