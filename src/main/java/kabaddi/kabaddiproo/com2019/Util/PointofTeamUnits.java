/*
 * Holds one points-table row as the feed sends it; Gson fills the fields by name and the getters
 * return them unchanged.
 */
package kabaddi.kabaddiproo.com2019.Util;

/**
 * One team's row of the points table; the team list reads its name only.
 */
public class PointofTeamUnits {
    /**
     * Every figure is kept as text, so it is shown exactly as the feed writes it.
     */
    private String teamName;
    private String matches;
    private String wins;
    private String losses;
    private String ties;
    private String scoreDiff;
    private String points;

    public String getTeamName() {
        return teamName;
    }

    public String getMatches() {
        return matches;
    }

    public String getWins() {
        return wins;
    }

    public String getLosses() {
        return losses;
    }

    public String getTies() {
        return ties;
    }

    public String getScoreDiff() {
        return scoreDiff;
    }

    public String getPoints() {
        return points;
    }
}
