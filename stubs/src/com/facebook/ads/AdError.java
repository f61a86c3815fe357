// Stand-in for Facebook Audience Network's AdError, which isn't served here: only what the app uses.
package com.facebook.ads;

/**
 * This has no error code or message, unlike Audience Network's AdError.
 */
public class AdError {
}
