// Stand-in for Google Mobile Ads' AdSize (play-services-ads), which isn't served here: only what the
// app uses.
package kabaddi.kabaddiprroo.com2019.Activity;

public class AdSizes {
    public static final AdSizes BANNER = new AdSizes();
    public static final AdSizes DEFAULT_BANNER = BANNER;
}
