// Stand-in for the AdMob ad service's AdRequest: no ads are fetched.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * This builder has no setters; the real one also adds keywords and similar options.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
