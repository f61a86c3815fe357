/*
 * Holds one result as Gson reads it from the feed; the scores and the result line are strings and
 * are shown as given, with no check that they agree.
 */
package kabaddi.kabaddiprroo.com2019.Activity;

/**
 * The result of a played match.
 */
public class Result {
    private String team1;
    private String team2;
    private String team1Score;
    private String team2Score;
    private String result;

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getTeam1Score() {
        return team1Score;
    }

    public String getTeam2Score() {
        return team2Score;
    }

    public String getResult() {
        return result;
    }
}
