// Stand-in for Facebook's AudienceNetworkAds (com.facebook.ads.AudienceNetworkAds): nothing to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
