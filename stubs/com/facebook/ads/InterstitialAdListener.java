// Stand-in for the Facebook Audience Network SDK: it never has an ad.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDismissed(Ad ad);
}
