// Stand-in for the Facebook Audience Network SDK: it never has an ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Renders a loaded native ad; as no ad ever loads here, this shows an empty view. */
public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
