package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for the ad service's interstitial ad class, which is not rebuilt here.
 * FullScreenImageAdapter only declares a field of it, so it has no members.
 */
public class PublisherInterstitialAd {
}
