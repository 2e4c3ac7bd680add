/*
 * Both ad ids come from StarUtsavTVTips_MyApplication's shared preferences. Each container is
 * filled only from a load callback, so it stays empty while no ad arrives. The AdMob ad is shown
 * in a view built in code that carries only the ad's headline.
 */
package selnevel.update.seriallive;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Fills a native ad slot: a Facebook native ad in the NativeAdLayout, or, when Facebook has none,
 * an AdMob native ad in the FrameLayout.
 */
public class NativeAdLoader {

    public static void load(final Activity activity, final NativeAdLayout nativeAdLayout, final FrameLayout frameLayout) {
        final NativeAd nativeAd = new NativeAd(activity, StarUtsavTVTips_MyApplication.prefs.getString(StarUtsavTVTips_MyApplication.facebookNativeKey, ""));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // render is called only here, once the load has succeeded, so it always gets an ad
                // that has content.
                nativeAdLayout.addView(NativeAdView.render(activity, nativeAd));
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                loadAdmob(activity, frameLayout);
            }
        });
        nativeAd.loadAd();
    }

    private static void loadAdmob(final Activity activity, final FrameLayout frameLayout) {
        // A new loader is built for each call and is not kept after loadAd.
        new AdLoader.Builder(activity, StarUtsavTVTips_MyApplication.prefs.getString(StarUtsavTVTips_MyApplication.admobNativeKey, ""))
                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        com.google.android.gms.ads.nativead.NativeAdView adView = new com.google.android.gms.ads.nativead.NativeAdView(activity);
                        TextView headline = new TextView(activity);
                        headline.setText(nativeAd.getHeadline());
                        adView.addView(headline);
                        // The headline view is registered before setNativeAd, so the ad view can
                        // link that view to the ad's headline.
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(nativeAd);
                        frameLayout.addView(adView);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
