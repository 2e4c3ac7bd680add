/*
 * Sets up process-wide state when the app starts. It opens the private shared preferences into a
 * static field, starts the Google Mobile Ads and Audience Network SDKs, and makes one read of a
 * Firebase Realtime Database node. When that read returns, nine child values are written into the
 * preferences under the static key names, and the screens' link buttons read the link from there.
 * Because the read is asynchronous and runs once per process start, readers see values cached by
 * an earlier run, or their own defaults, until it completes.
 */
package selnevel.update.seriallive;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public class StarUtsavTVTips_MyApplication extends Application {

    /**
     * The preferences file name; every reader goes through the static prefs field opened with it.
     */
    public static String prefName = "myPref";

    public static String facebookInterKey = "facebook_inter";
    public static String facebookNativeKey = "facebook_native";
    public static String facebookBannerKey = "facebook_banner";
    public static String facebookBannerNativeKey = "facebook_banner_native";

    public static String admobInterKey = "admob_inter";
    public static String admobNativeKey = "admob_native";
    public static String admobBannerKey = "admob_banner";
    public static String admobBannerNativeKey = "admob_banner_native";

    /**
     * Serves both as the database child name and as the preference key for the link the screens
     * open.
     */
    public static String linkKey = "qurekalink";

    /**
     * Static so the activities can read it without a context. Android runs Application.onCreate
     * before any activity starts, so it is set by the time they read it.
     */
    public static SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private DatabaseReference dbReference;

    @Override
    public void onCreate() {
        super.onCreate();

        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // One editor is kept and reused for the single batch written when the read returns.
        prefsEditor = prefs.edit();

        // The completion callback is empty, so nothing here waits for the SDK to be ready.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AudienceNetworkAds.initialize(this);

        dbReference = FirebaseDatabase.getInstance().getReference("StarUtsavGuide_F4_2");
        // A single-value listener reads the node once and then detaches, so later server changes
        // are picked up only on the next process start.
        dbReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // A missing child has a null value: it is logged as null and stored empty, the
                // value the readers fall back to when nothing is cached.
                Log.e("ADS : fbi", String.valueOf(dataSnapshot.child("facebook_inter").getValue()));
                Log.e("ADS : fbn", String.valueOf(dataSnapshot.child("facebook_native").getValue()));
                Log.e("ADS : fbbn", String.valueOf(dataSnapshot.child("facebook_banner_native").getValue()));
                Log.e("ADS : fb", String.valueOf(dataSnapshot.child("facebook_banner").getValue()));

                Log.e("ADS : adi", String.valueOf(dataSnapshot.child("admob_inter").getValue()));
                Log.e("ADS : adn", String.valueOf(dataSnapshot.child("admob_native").getValue()));
                Log.e("ADS : adbn", String.valueOf(dataSnapshot.child("admob_banner_native").getValue()));
                Log.e("ADS : adb", String.valueOf(dataSnapshot.child("admob_banner").getValue()));

                // Cache the remote ad configuration in the shared preferences
                prefsEditor.putString(facebookInterKey, Objects.toString(dataSnapshot.child("facebook_inter").getValue(), ""));
                // The constants supply the preference keys while string literals name the database
                // children. Both sides carry the same strings, so renaming only one side splits
                // them apart.
                prefsEditor.putString(facebookNativeKey, Objects.toString(dataSnapshot.child("facebook_native").getValue(), ""));
                prefsEditor.putString(facebookBannerKey, Objects.toString(dataSnapshot.child("facebook_banner").getValue(), ""));
                prefsEditor.putString(facebookBannerNativeKey, Objects.toString(dataSnapshot.child("facebook_banner_native").getValue(), ""));

                prefsEditor.putString(admobInterKey, Objects.toString(dataSnapshot.child("admob_inter").getValue(), ""));
                prefsEditor.putString(admobNativeKey, Objects.toString(dataSnapshot.child("admob_native").getValue(), ""));
                prefsEditor.putString(admobBannerKey, Objects.toString(dataSnapshot.child("admob_banner").getValue(), ""));
                prefsEditor.putString(admobBannerNativeKey, Objects.toString(dataSnapshot.child("admob_banner_native").getValue(), ""));

                prefsEditor.putString(linkKey,Objects.toString(dataSnapshot.child("qurekalink").getValue(), ""));

                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next getString on any screen sees the new values.
                prefsEditor.apply();

            }

            // A cancelled read writes nothing, so values cached by an earlier run stay in place.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }
}
