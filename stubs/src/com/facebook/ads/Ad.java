// Stand-in for Facebook Audience Network's Ad, which isn't served here: only what the app uses.
package com.facebook.ads;

public interface Ad {
}
