package selnevel.update.seriallive;

import android.content.Intent;
import android.os.Bundle;

/**
 * A custom tab's intent with the options bundle to start it with.
 */
public class ChromeTabRequest {

    public final Intent intent;
    public final Bundle extras;

    /**
     * Both are held by reference, so later changes to the intent or bundle show through.
     */
    public ChromeTabRequest(Intent intent, Bundle extras) {
        this.intent = intent;
        this.extras = extras;
    }
}
