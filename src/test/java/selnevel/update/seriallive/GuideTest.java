/*
 * Runs the menu and details activities under Robolectric, where work posted to the main looper
 * runs only when a test idles it. Each check therefore sits before or after an idle on purpose.
 * The details screen is built by one helper and inspected through its fields textToSpeech,
 * btnVoice and tvGuide.
 */
package selnevel.update.seriallive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.concurrent.CompletableFuture;

/** The menu opens each guide, and the details screen shows it and reads it aloud. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * Builds the details screen with the two extras it reads, position and str, and runs it
     * through to resumed.
     */
    private static ActivityController<StarUtsavTVTips_DetailsActivity> details(int position, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarUtsavTVTips_DetailsActivity.class)
                .putExtra("position", position).putExtra("str", title);
        return Robolectric.buildActivity(StarUtsavTVTips_DetailsActivity.class, intent).setup();
    }

    @Test
    public void eachMenuEntryOpensItsGuide() {
        StarUtsavTVTips_ChooesActivity menu = Robolectric.setupActivity(StarUtsavTVTips_ChooesActivity.class);
        // The eight ids pair by index with the titles below, so the position is the list order and
        // not the number in an id: rel_guide7 is position 5.
        int[] entries = {R.id.rel_guide1, R.id.rel_guide2, R.id.rel_guide3, R.id.rel_guide4, R.id.rel_guide5, R.id.rel_guide7, R.id.rel_guide8, R.id.rel_guide9};
        int[] titles = {R.string.a, R.string.b, R.string.c, R.string.d, R.string.e, R.string.f, R.string.g, R.string.h};
        for (int position = 0; position < entries.length; position++) {
            menu.findViewById(entries[position]).performClick();
            // Idling lets work that the click posted to the main looper run before the started
            // intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each turn of the loop reads
            // the intent its own click started.
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(StarUtsavTVTips_DetailsActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(position, opened.getIntExtra("position", -1));
            assertEquals(menu.getString(titles[position]), opened.getStringExtra("str"));
        }
    }

    @Test
    public void showsTheChosenTitleAndGuideText() {
        // Position 3 should select guide text dd, while the title is taken straight from the str
        // extra.
        StarUtsavTVTips_DetailsActivity page = details(3, "Catching up").get();
        assertEquals("Catching up", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(page.getString(R.string.dd), page.tvGuide.getText().toString());
    }

    @Test
    public void voiceSpeaksTheGuideAndStopStopsIt() throws Exception {
        StarUtsavTVTips_DetailsActivity page = details(0, "Getting started").get();
        ShadowTextToSpeech tts = shadowOf(page.textToSpeech);
        page.btnVoice.performClick();
        assertEquals(page.getString(R.string.aa), tts.getLastSpokenText());
        assertEquals("Stop", page.btnVoice.getText().toString());
        // Speaking also opens a dialog, which the second click closes only after the looper is
        // idled.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        page.btnVoice.performClick();
        assertEquals("Voice", page.btnVoice.getText().toString());
        assertTrue(tts.isStopped());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        page.btnVoice.performClick();
        // The engine reports the end of speech on a thread of its own; the label changes on the main thread.
        CompletableFuture.runAsync(() -> tts.getUtteranceProgressListener().onDone("")).get();
        // Right after onDone the label is unchanged, which shows that the update was posted rather
        // than made on the engine's thread.
        assertEquals("Stop", page.btnVoice.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Voice", page.btnVoice.getText().toString());
        page.findViewById(R.id.imgBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theEngineOutlivesAPauseAndBackReleasesIt() {
        ActivityController<StarUtsavTVTips_DetailsActivity> controller = details(7, "Troubleshooting");
        // A pause and resume before speaking checks that the pause does not shut down the engine.
        StarUtsavTVTips_DetailsActivity page = controller.pause().resume().get();
        ShadowTextToSpeech tts = shadowOf(page.textToSpeech);
        page.btnVoice.performClick();
        assertFalse(tts.isShutdown());
        assertEquals(page.getString(R.string.hh), tts.getLastSpokenText());
        // Back shuts the engine down at once, but the screen finishes only after the looper idles,
        // as the checks on either side show.
        page.onBackPressed();
        assertTrue(tts.isShutdown());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
