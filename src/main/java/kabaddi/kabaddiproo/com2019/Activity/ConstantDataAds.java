/*
 * Holds the ad unit and placement IDs as public static strings; the activities read admobBannerId
 * and facebookBannerId when they build their banners.
 */
package kabaddi.kabaddiproo.com2019.Activity;

import android.app.Application;

public class ConstantDataAds extends Application {
    /**
     * These fields are not final, so any code can reassign an ID before a banner is built.
     */
    public static String admobBannerId = "ADMOB_AD_UNIT_ID_1";
    public static String admobSecondaryId = "ADMOB_AD_UNIT_ID_2";
    public static String admobTertiaryId = "ADMOB_AD_UNIT_ID_3";
    public static String facebookBannerId = "FACEBOOK_PLACEMENT_ID_1";
    public static String facebookSecondaryId = "FACEBOOK_PLACEMENT_ID_2";
    public static String facebookTertiaryId = "FACEBOOK_PLACEMENT_ID_3";
    public static String facebookQuaternaryId = "FACEBOOK_PLACEMENT_ID_4";
}
