/*
 * Stand-in for Google Mobile Ads' load error (see MobileAds): what a load reports with no network.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
