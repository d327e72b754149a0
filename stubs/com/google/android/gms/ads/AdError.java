/*
 * Stand-in for Google Mobile Ads' error (see MobileAds).
 */
package com.google.android.gms.ads;

public class AdError {
}
