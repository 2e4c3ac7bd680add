/*
 * Moves between screens behind an interstitial, trying a Facebook ad first and an AdMob ad when
 * that fails. goOn runs once either ad is dismissed, or when AdMob also fails to load. Both ad ids
 * come from the shared preferences in StarUtsavTVTips_MyApplication. The move happens later, in a
 * callback, and not before navigate returns.
 */
package selnevel.update.seriallive;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows an interstitial (Facebook, else AdMob) before each move between screens; once it is closed,
 * or when none loads, starts the intent, or finishes the activity when the intent is null.
 */
public class ActivityNavigator {

    public static void navigate(final Activity activity, final Intent intent) {
        // A key missing from the preferences gives an empty placement id rather than null.
        final InterstitialAd interstitialAd = new InterstitialAd(activity, StarUtsavTVTips_MyApplication.prefs.getString(StarUtsavTVTips_MyApplication.facebookInterKey, ""));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                goOn(activity, intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A Facebook failure does not end the move: the AdMob request gets its chance
                // before goOn runs.
                loadAdmob(activity, intent);
            }
        });
        interstitialAd.loadAd();
    }

    private static void loadAdmob(final Activity activity, final Intent intent) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, StarUtsavTVTips_MyApplication.prefs.getString(StarUtsavTVTips_MyApplication.admobInterKey, ""), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                // The callback is set before show so that dismissing the AdMob ad carries on to
                // the next screen.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        goOn(activity, intent);
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // When neither network has an ad, the move goes ahead without one.
                goOn(activity, intent);
            }
        });
    }

    private static void goOn(Activity activity, Intent intent) {
        if (intent == null) {
            activity.finish();
        } else {
            activity.startActivity(intent);
        }
    }
}
