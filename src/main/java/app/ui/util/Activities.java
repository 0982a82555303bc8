/*
 * Static helpers for activities. startActivityOrToast turns the failure of no activity handling
 * the intent into a short toast, so callers need not check first whether the intent resolves.
 */
package app.ui.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

/**
 * Activity helpers.
 */
public final class Activities {

    /**
     * Starts the activity for the intent, or shows the message as a toast when no activity
     * handles it.
     */
    public static void startActivityOrToast(Activity activity, Intent intent, int messageRes) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show();
        }
    }
}
