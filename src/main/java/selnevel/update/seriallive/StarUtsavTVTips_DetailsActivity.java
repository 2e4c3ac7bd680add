/*
 * Shows one guide: the title arrives as a string extra, and the body is picked from a fixed array
 * of eight text resources by the position extra. A text-to-speech engine can then read the body
 * aloud. A single button toggles between speaking and stopping by checking its own label, which
 * the speech callbacks reset once an utterance ends or fails. The engine created in onCreate is
 * stopped on pause, and stopped and shut down both on back and in onDestroy. A second button opens
 * the cached remote link in a Chrome custom tab, built the same way as on the other screens.
 */
package selnevel.update.seriallive;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Locale;

public class StarUtsavTVTips_DetailsActivity extends AppCompatActivity {

    /**
     * Indexed by the position extra, so position 0 gives R.string.aa and position 5 gives
     * R.string.ff. An index outside 0 to 7 throws ArrayIndexOutOfBoundsException in onCreate.
     */
    int[] guideTextIds = {R.string.aa, R.string.bb, R.string.cc, R.string.dd, R.string.ee, R.string.ff, R.string.gg, R.string.hh};


    TextView tvGuide;
    TextToSpeech textToSpeech;
    Button playgames;
    Button btnVoice;
    /**
     * Holds the activity itself, which gives the progress dialog the activity context a dialog
     * window needs.
     */
    Context context = this;
    ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        // The superclass is not called, so a null intent goes to ActivityNavigator.navigate and
        // leaving the screen depends on that call.
        ActivityNavigator.navigate(StarUtsavTVTips_DetailsActivity.this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starutsavtvtips_activity_details);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        NativeAdLoader.load(this, findViewById(R.id.fb_fl_adplaceholder), findViewById(R.id.fl_adplaceholder));

        BannerAdLoader.load(this, findViewById(R.id.banner_adview));

        tvGuide = findViewById(R.id.tvGuide);
        playgames = findViewById(R.id.playgames);
        btnVoice = findViewById(R.id.btnVoice);

        // Defaults to 0 when no position extra is present, which shows the first guide.
        int position = getIntent().getIntExtra("position", 0);

        TextView tvTitle = findViewById(R.id.tvTitle);
        // A missing str extra yields null, which leaves the title empty.
        tvTitle.setText(getIntent().getStringExtra("str"));
        // For example, position 2 sets the body to R.string.cc.
        tvGuide.setText(guideTextIds[position]);

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow finishes directly and bypasses onBackPressed, so the engine is
                // released only in onDestroy on this path.
                finish();
            }
        });

        // The engine binds asynchronously. The language is set to US English only once onInit
        // reports a status other than ERROR, because the engine cannot be configured before it is
        // ready.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });

        playgames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playgames.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Open the remotely configured link in a Chrome custom tab
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(bundle);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsHelper.getColor(StarUtsavTVTips_DetailsActivity.this, R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabRequest chromeTabRequest = new ChromeTabRequest(customTabsIntent, null);
                chromeTabRequest.intent.setPackage("com.android.chrome");
                chromeTabRequest.intent.setData(Uri.parse(StarUtsavTVTips_MyApplication.prefs.getString(StarUtsavTVTips_MyApplication.linkKey, "")));
                CustomTabsHelper.startActivity(StarUtsavTVTips_DetailsActivity.this, chromeTabRequest.intent, chromeTabRequest.extras);
            }
        });

        btnVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label doubles as the playing state. "Stop" means an utterance was started
                // from here, so this tap halts it and restores the label without showing a dialog.
                if (btnVoice.getText().toString().equalsIgnoreCase("Stop") && textToSpeech != null) {
                    btnVoice.setText("Voice");
                    textToSpeech.stop();
                    return;
                }
                // The dialog stays up until onStart, onDone or onError dismisses it; the engine
                // calls these on its own thread, so the label is changed on the UI thread.
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Please wait");
                progressDialog.show();
                final Runnable resetLabel = new Runnable() {
                    @Override
                    public void run() {
                        btnVoice.setText("Voice");
                    }
                };
                // The callbacks read the progressDialog field, so they dismiss whichever dialog
                // the most recent play tap created.
                textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onDone(String utteranceId) {
                        progressDialog.dismiss();
                        runOnUiThread(resetLabel);
                    }

                    @Override
                    public void onError(String utteranceId) {
                        progressDialog.dismiss();
                        runOnUiThread(resetLabel);
                    }

                    @Override
                    public void onStart(String utteranceId) {
                        progressDialog.dismiss();
                    }
                });
                HashMap<String, String> params = new HashMap<String, String>();
                // The older speak overload calls the progress listener only when an utterance id
                // is set. The id is never compared, so the same value serves every utterance.
                params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
                // QUEUE_FLUSH drops anything still queued or playing before the whole guide text
                // is read.
                textToSpeech.speak(tvGuide.getText().toString(), TextToSpeech.QUEUE_FLUSH, params);
                // The label is set right after speech is requested, so the next tap takes the stop
                // branch even while the dialog is still showing.
                btnVoice.setText("Stop");
            }
        });
    }

    @Override
    public void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        // The engine is released before the superclass tears the activity down.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // A pause only stops speech; the engine is released on back and in onDestroy, so it is
        // still there when the screen comes back.
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        super.onPause();
    }
}
