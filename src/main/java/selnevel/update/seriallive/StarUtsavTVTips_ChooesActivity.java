/*
 * Builds a menu screen of nine tappable items. One item opens a link read from the shared
 * preferences cache in a browser tab aimed at the Chrome package. The other eight each start the
 * details screen with an index from 0 to 7 and a title string. The index picks the guide text on
 * the details screen, so each item's position must match the order of the text entries there. Two
 * native ad slots and a banner are filled before the listeners are attached, and every tap first
 * plays the same push animation on the tapped view.
 */
package selnevel.update.seriallive;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

public class StarUtsavTVTips_ChooesActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById below, or each lookup returns null and
        // the listener calls fail.
        setContentView(R.layout.starutsavtvtips_activity_chooes);
        // Hides the status bar for as long as this window is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Each call gets a pair of placeholder views. The second call uses the pair suffixed 1, so
        // the screen holds two separate native slots.
        NativeAdLoader.load(this, findViewById(R.id.fb_fl_adplaceholder), findViewById(R.id.fl_adplaceholder));

        NativeAdLoader.load(this, findViewById(R.id.fb_fl_adplaceholder1), findViewById(R.id.fl_adplaceholder1));

        BannerAdLoader.load(this, findViewById(R.id.banner_adview));

        findViewById(R.id.rel_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Open the remotely configured link in a Chrome custom tab
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                // The SESSION key must be present, even with a null binder, for the browser to
                // treat the intent as a custom-tab request rather than a plain page view.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(bundle);
                // The toolbar colour is the app's primary colour, resolved through
                // CustomTabsHelper.getColor with this activity as context.
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsHelper.getColor(StarUtsavTVTips_ChooesActivity.this, R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabRequest chromeTabRequest = new ChromeTabRequest(customTabsIntent, null);
                // Pinning the package means only the Chrome app can receive this intent.
                chromeTabRequest.intent.setPackage("com.android.chrome");
                // The URL is read at tap time from the value the application class cached under
                // linkKey. Until that fetch has stored a link, the getString default is parsed
                // instead.
                chromeTabRequest.intent.setData(Uri.parse(StarUtsavTVTips_MyApplication.prefs.getString(StarUtsavTVTips_MyApplication.linkKey, "")));
                CustomTabsHelper.startActivity(StarUtsavTVTips_ChooesActivity.this, chromeTabRequest.intent, chromeTabRequest.extras);
            }
        });

        findViewById(R.id.rel_guide1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Each of the eight detail items builds this same intent and differs only in the
                // index and the title resource. The details screen uses the index as a position
                // into its array of eight guide texts, so it must stay within 0 to 7.
                Intent intent = new Intent(getApplicationContext(), StarUtsavTVTips_DetailsActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("str", getResources().getString(R.string.a));
                ActivityNavigator.navigate(StarUtsavTVTips_ChooesActivity.this, intent);
            }
        });

        findViewById(R.id.rel_guide2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), StarUtsavTVTips_DetailsActivity.class);
                intent.putExtra("position", 1);
                intent.putExtra("str", getResources().getString(R.string.b));
                ActivityNavigator.navigate(StarUtsavTVTips_ChooesActivity.this, intent);
            }
        });

        findViewById(R.id.rel_guide3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), StarUtsavTVTips_DetailsActivity.class);
                intent.putExtra("position", 2);
                intent.putExtra("str", getResources().getString(R.string.c));
                ActivityNavigator.navigate(StarUtsavTVTips_ChooesActivity.this, intent);
            }
        });

        findViewById(R.id.rel_guide4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), StarUtsavTVTips_DetailsActivity.class);
                intent.putExtra("position", 3);
                intent.putExtra("str", getResources().getString(R.string.d));
                ActivityNavigator.navigate(StarUtsavTVTips_ChooesActivity.this, intent);
            }
        });

        findViewById(R.id.rel_guide5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), StarUtsavTVTips_DetailsActivity.class);
                intent.putExtra("position", 4);
                intent.putExtra("str", getResources().getString(R.string.e));
                ActivityNavigator.navigate(StarUtsavTVTips_ChooesActivity.this, intent);
            }
        });

        // From here the layout id numbers and the positions no longer line up, so the extras
        // decide which guide opens, not the ids. For example, rel_guide7 sends position 5, which
        // the details screen maps to R.string.ff.
        findViewById(R.id.rel_guide7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), StarUtsavTVTips_DetailsActivity.class);
                intent.putExtra("position", 5);
                intent.putExtra("str", getResources().getString(R.string.f));
                ActivityNavigator.navigate(StarUtsavTVTips_ChooesActivity.this, intent);
            }
        });

        findViewById(R.id.rel_guide8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), StarUtsavTVTips_DetailsActivity.class);
                intent.putExtra("position", 6);
                intent.putExtra("str", getResources().getString(R.string.g));
                ActivityNavigator.navigate(StarUtsavTVTips_ChooesActivity.this, intent);
            }
        });

        findViewById(R.id.rel_guide9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                Intent intent = new Intent(getApplicationContext(), StarUtsavTVTips_DetailsActivity.class);
                intent.putExtra("position", 7);
                // The last item passes 7, the highest index the details screen's text array
                // accepts, so a new item would also need a new entry there.
                intent.putExtra("str", getResources().getString(R.string.h));
                ActivityNavigator.navigate(StarUtsavTVTips_ChooesActivity.this, intent);
            }
        });
    }
}
