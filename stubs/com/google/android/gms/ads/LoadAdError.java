// Stand-in for the Google Mobile Ads SDK: it never has an ad.
package com.google.android.gms.ads;

/** Why a load gave no ad; here always that there was none. */
public class LoadAdError {
}
