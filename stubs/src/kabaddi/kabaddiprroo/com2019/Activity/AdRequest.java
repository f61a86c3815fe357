// Stand-in for Google Mobile Ads' AdRequest (play-services-ads), which isn't served here: only what
// the app uses.
package kabaddi.kabaddiprroo.com2019.Activity;

public class AdRequest {
    /**
     * The request builder.
     */
    public static class a {
        /**
         * build().
         */
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
