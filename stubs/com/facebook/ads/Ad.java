// Stand-in for Facebook's Ad (com.facebook.ads.Ad): what listener callbacks name.
package com.facebook.ads;

public interface Ad {
}
