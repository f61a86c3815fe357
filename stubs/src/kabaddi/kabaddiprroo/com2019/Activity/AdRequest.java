// Stand-in for Google Mobile Ads' AdRequest (play-services-ads), which isn't served here: only what
// the app uses.
package kabaddi.kabaddiprroo.com2019.Activity;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
