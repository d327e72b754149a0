/*
 * Stand-in for Google Mobile Ads' request configuration (see MobileAds): it carries no options.
 */
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
