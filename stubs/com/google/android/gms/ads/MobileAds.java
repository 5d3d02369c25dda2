// Stand-in for Google's MobileAds (com.google.android.gms.ads.MobileAds): nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
