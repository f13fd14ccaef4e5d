// Stand-in for the AdMob ad service's AdListener.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the real class also has callbacks such as onAdClosed.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
