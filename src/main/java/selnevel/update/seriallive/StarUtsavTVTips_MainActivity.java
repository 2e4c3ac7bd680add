/*
 * Serves as the start screen with two actions. One button opens the cached remote link in a Chrome
 * custom tab, built exactly as on the other screens. The other button moves on to the menu screen
 * through ActivityNavigator. A native ad slot and a banner are filled before the listeners are
 * attached, and back is routed to ActivityNavigator with no intent.
 */
package selnevel.update.seriallive;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

public class StarUtsavTVTips_MainActivity extends AppCompatActivity {

    ImageView playgames;
    AppCompatButton GuideStart;
    /**
     * Reassigned on each GuideStart tap, so it holds only the last intent built.
     */
    Intent intent;
    Context context = this;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether back leaves this screen is up to
        // ActivityNavigator.navigate.
        ActivityNavigator.navigate(StarUtsavTVTips_MainActivity.this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starutsavtvtips_activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        NativeAdLoader.load(this, findViewById(R.id.fb_fl_adplaceholder), findViewById(R.id.fl_adplaceholder));

        BannerAdLoader.load(this, findViewById(R.id.banner_adview));

        GuideStart = findViewById(R.id.GuideStart);
        playgames = findViewById(R.id.playgames);
        playgames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playgames.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Open the remotely configured link in a Chrome custom tab
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(bundle);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsHelper.getColor(StarUtsavTVTips_MainActivity.this, R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabRequest chromeTabRequest = new ChromeTabRequest(customTabsIntent, null);
                chromeTabRequest.intent.setPackage("com.android.chrome");
                // Because the link is read at tap time, a value the application's fetch stores
                // after this screen opened is still picked up.
                chromeTabRequest.intent.setData(Uri.parse(StarUtsavTVTips_MyApplication.prefs.getString(StarUtsavTVTips_MyApplication.linkKey, "")));
                CustomTabsHelper.startActivity(StarUtsavTVTips_MainActivity.this, chromeTabRequest.intent, chromeTabRequest.extras);
            }
        });
        GuideStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GuideStart.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // context is this activity, so the explicit intent targets the menu screen within
                // this app.
                intent = new Intent(context, StarUtsavTVTips_ChooesActivity.class);
                ActivityNavigator.navigate(StarUtsavTVTips_MainActivity.this, intent);
            }
        });

    }

}
