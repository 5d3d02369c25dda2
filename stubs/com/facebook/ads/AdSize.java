// Stand-in for Facebook's AdSize (com.facebook.ads.AdSize): the one banner size used.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
