/*
 * Passes straight through to ContextCompat to resolve a colour resource and to start an activity
 * with an options bundle.
 */
package selnevel.update.seriallive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Resolves the custom tab's colour and starts its intent.
 */
public class CustomTabsHelper {

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
