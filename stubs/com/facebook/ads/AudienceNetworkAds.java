// Stand-in for the Facebook Audience Network SDK: it never has an ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Empty here, unlike the SDK.
     */
    public static void initialize(Context context) {
    }
}
