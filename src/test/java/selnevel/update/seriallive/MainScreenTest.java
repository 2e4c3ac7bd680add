/*
 * Starts the app through its real launcher intent, then checks the main screen, the remote
 * configuration it caches and where its buttons lead. The configuration is read in the background
 * and applied through the main looper, so tests poll and idle instead of asserting at once. One
 * test points the firebase.database.url system property at a temporary file: folder and restores
 * it in finally, so later tests read the original source.
 */
package selnevel.update.seriallive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selnevel.update.seriallive.StarUtsavTVTips_MyApplication.linkKey;
import static selnevel.update.seriallive.StarUtsavTVTips_MyApplication.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;

/** The start, the remote configuration, the link and the moves from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Starts the manifest's launcher activity, as Android does after the Application. */
    private static StarUtsavTVTips_MainActivity start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest and is not named here, so the cast on return
        // fails if the launcher is not the main screen.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs work that the start posted to the main looper before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return (StarUtsavTVTips_MainActivity) activity;
    }

    @Test
    public void startsFromTheManifestWithItsViewsAndEmptyAdSlots() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof StarUtsavTVTips_MyApplication);
        StarUtsavTVTips_MainActivity main = start();
        assertEquals("Start", main.GuideStart.getText().toString());
        assertTrue(main.playgames.isShown());
        // These slots must stay childless because no ad network returns an ad in these tests, and
        // the loaders add views only on success.
        for (int slot : new int[] {R.id.fb_fl_adplaceholder, R.id.fl_adplaceholder, R.id.banner_adview}) {
            assertEquals(0, ((ViewGroup) main.findViewById(slot)).getChildCount());
        }
    }

    @Test
    public void cachesTheRemoteConfigurationAtStart() throws Exception {
        start();
        String url = System.getProperty("firebase.database.url");
        JSONObject node = new JSONObject(new String(new URL(url + "/StarUtsavGuide_F4_2.json").openStream().readAllBytes(), "UTF-8"));
        // A cached link equal to the node's link is taken as the sign that the app has stored the
        // node.
        awaitLink(node.getString(linkKey));
        // Exactly nine children are expected, so adding a key to the database or removing one
        // fails this test.
        assertEquals(9, node.length());
        for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
            String key = keys.next();
            assertEquals(node.getString(key), RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE).getString(key, null));
        }
        // A node that lacks a child still caches the others; the missing one is stored empty.
        Path folder = Files.createTempDirectory("db");
        // Dropping one child and changing the link gives a node whose arrival can be told apart
        // from the first one.
        node.remove("admob_banner_native");
        Files.writeString(folder.resolve("StarUtsavGuide_F4_2.json"), node.put(linkKey, "https://example.org/partial").toString());
        System.setProperty("firebase.database.url", "file:" + folder);
        try {
            ((StarUtsavTVTips_MyApplication) RuntimeEnvironment.getApplication()).onCreate();
            awaitLink("https://example.org/partial");
            assertEquals("", prefs.getString("admob_banner_native", null));
            assertEquals(node.getString("admob_banner"), prefs.getString("admob_banner", null));
        } finally {
            System.setProperty("firebase.database.url", url);
        }
    }

    private static void awaitLink(String link) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, which is about five seconds, idling each time so
        // that the posted result is applied. On timeout it returns without a failure and leaves
        // the assertions that follow to fail.
        for (int i = 0; i < 500 && !link.equals(prefs.getString(linkKey, null)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void playgamesOpensTheLinkInAChromeTab() throws Exception {
        StarUtsavTVTips_MainActivity main = start();
        // The link is put in only after the start, so the click must read it from the preferences
        // when it happens.
        prefs.edit().putString(linkKey, "https://example.com/tab").commit();
        main.playgames.performClick();
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://example.com/tab", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(main.getColor(R.color.colorPrimary), tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    @Test
    public void guideStartOpensTheMenuOnceTheInterstitialHasAnswered() throws Exception {
        StarUtsavTVTips_MainActivity main = start();
        main.GuideStart.performClick();
        // Nothing starts at the click itself, because the ad answers are posted, so the menu opens
        // only after idling.
        assertNull(shadowOf(main).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StarUtsavTVTips_ChooesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFinishesTheMainScreen() throws Exception {
        StarUtsavTVTips_MainActivity main = start();
        main.onBackPressed();
        // Back finishes the screen only after posted work runs, so the first check still sees it
        // open.
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
