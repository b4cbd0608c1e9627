// Stand-in for the Audience Network ad SDK (an ad service that is not rebuilt here).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the SDK, which initializes itself.
     */
    public static void initialize(Context context) {
    }
}
