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

/**
 * Initialises the ad SDKs and copies the remote ad configuration and link into shared preferences.
 */
public class StarUtsavTVTips_MyApplication extends Application {

    public static String prefName = "myPref";

    public static String facebookInterKey = "facebook_inter";
    public static String facebookNativeKey = "facebook_native";
    public static String facebookBannerKey = "facebook_banner";
    public static String facebookBannerNativeKey = "facebook_banner_native";

    public static String admobInterKey = "admob_inter";
    public static String admobNativeKey = "admob_native";
    public static String admobBannerKey = "admob_banner";
    public static String admobBannerNativeKey = "admob_banner_native";

    public static String linkKey = "qurekalink";

    /**
     * Static so activities can read it directly; it is only set after onCreate has run.
     */
    public static SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private DatabaseReference dbReference;

    @Override
    public void onCreate() {
        super.onCreate();

        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus setInitAdapterStatusMagacai) {

            }
        });

        AudienceNetworkAds.initialize(this);

        // Every value below is read from this node; its children must match the names used there.
        dbReference = FirebaseDatabase.getInstance().e("StarUtsavGuide_F4_2");
        dbReference.b(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Calling toString on each child value means a missing child would throw before
                // anything is stored.
                Log.e("ADS : fbi", dataSnapshot.child("facebook_inter").d().toString());
                Log.e("ADS : fbn", dataSnapshot.child("facebook_native").d().toString());
                Log.e("ADS : fbbn", dataSnapshot.child("facebook_banner_native").d().toString());
                Log.e("ADS : fb", dataSnapshot.child("facebook_banner").d().toString());

                Log.e("ADS : adi", dataSnapshot.child("admob_inter").d().toString());
                Log.e("ADS : adn", dataSnapshot.child("admob_native").d().toString());
                Log.e("ADS : adbn", dataSnapshot.child("admob_banner_native").d().toString());
                Log.e("ADS : adb", dataSnapshot.child("admob_banner").d().toString());

                // Cache the remote ad configuration in the shared preferences
                prefsEditor.putString(facebookInterKey, dataSnapshot.child("facebook_inter").d().toString());
                prefsEditor.putString(facebookNativeKey, dataSnapshot.child("facebook_native").d().toString());
                prefsEditor.putString(facebookBannerKey, dataSnapshot.child("facebook_banner").d().toString());
                prefsEditor.putString(facebookBannerNativeKey, dataSnapshot.child("facebook_banner_native").d().toString());

                prefsEditor.putString(admobInterKey, dataSnapshot.child("admob_inter").d().toString());
                prefsEditor.putString(admobNativeKey, dataSnapshot.child("admob_native").d().toString());
                prefsEditor.putString(admobBannerKey, dataSnapshot.child("admob_banner").d().toString());
                prefsEditor.putString(admobBannerNativeKey, dataSnapshot.child("admob_banner_native").d().toString());

                // The stored value backs every custom tab opened from the activities.
                prefsEditor.putString(linkKey,dataSnapshot.child("qurekalink").d().toString());

                // apply writes asynchronously; values become visible in prefs immediately but
                // reach disk later.
                prefsEditor.apply();

            }

            // Read failures leave the previously cached values unchanged.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }
}
