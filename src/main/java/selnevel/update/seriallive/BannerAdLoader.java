/*
 * Tries a Facebook banner and, on its error, an AdMob banner, with both ad ids read from
 * StarUtsavTVTips_MyApplication's shared preferences. Each view is added to the slot only from its
 * load callback.
 */
package selnevel.update.seriallive;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/**
 * Fills a banner slot: a Facebook banner, or an AdMob banner when Facebook has none.
 */
public class BannerAdLoader {

    public static void load(final Activity activity, final FrameLayout frameLayout) {
        final AdView adView = new AdView(activity, StarUtsavTVTips_MyApplication.prefs.getString(StarUtsavTVTips_MyApplication.facebookBannerKey, ""), AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Adding the view only after a load keeps a banner with no ad out of the slot.
                frameLayout.addView(adView);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                loadAdmob(activity, frameLayout);
            }
        });
        adView.loadAd();
    }

    private static void loadAdmob(Activity activity, final FrameLayout frameLayout) {
        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(StarUtsavTVTips_MyApplication.prefs.getString(StarUtsavTVTips_MyApplication.admobBannerKey, ""));
        // Only a load is handled, so when AdMob also has no ad the slot keeps no child.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                frameLayout.addView(adView);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
