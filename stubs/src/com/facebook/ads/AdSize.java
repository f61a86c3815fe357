// Stand-in for Facebook Audience Network's AdSize, which isn't served here: only what the app uses.
package com.facebook.ads;

public class AdSize {
    /**
     * This carries no width or height, unlike the library's AdSize.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
