// Stand-in for Google Mobile Ads' AdListener (play-services-ads), which isn't served here: only what
// the app uses.
package kabaddi.kabaddiprroo.com2019.Activity;

public class AdListenerAdapter {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
