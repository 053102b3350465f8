// Stand-in for the ad service's AdListener: the screens override onAdLoaded.
package com.google.android.gms.ads;

/**
 * Unlike the library's AdListener, only onAdLoaded exists here; callbacks such as onAdClosed are
 * absent.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
