package kabaddi.kabaddiprroo.com2019.Activity;

/**
 * The players of one team, as comma-separated names, image files and roles in the same order.
 */
public class Player {
    /**
     * Gson fills these by field name; each field is one string, not a list.
     */
    private String names;
    private String images;
    private String roles;

    public String getNames() {
        return names;
    }

    public String getImages() {
        return images;
    }

    public String getRoles() {
        return roles;
    }
}
