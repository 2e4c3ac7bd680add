// Stand-in for the Facebook Audience Network SDK: it never has an ad.
package com.facebook.ads;

public interface Ad {

    void loadAd();
}
