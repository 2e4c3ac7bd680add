// Stand-in for the Facebook Audience Network SDK: it never has an ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdError.answerNoFill(this, listener);
    }

    /**
     * Shows nothing, unlike the SDK.
     */
    public boolean show() {
        return false;
    }
}
