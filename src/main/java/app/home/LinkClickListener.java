/*
 * Routes clicks for the home screen links and the minute picker's confirm action through one
 * listener. With a MainActivity target, kind 0 opens the privacy policy page and kind 1 opens the
 * app's store listing, each through an ACTION_VIEW intent. With a MinutePickerDialog target, the
 * selected picker index becomes a delay in milliseconds, which is reported to the dialog's
 * listener before the dialog closes.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrovo.blink.MainActivity;

import app.settings.MinutePickerDialog;

import app.util.NullChecks;

public final class LinkClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * The caller's variant becomes the kind directly, so the same MainActivity can own a separate
     * listener for each link.
     */
    public LinkClickListener(MainActivity activity, int variant) {
        this.kind = variant;
        this.target = activity;
    }

    public LinkClickListener(MinutePickerDialog dialog) {
        this.kind = 2;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Activity activity = (MainActivity) this.target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Uri privacyPolicyUri = Uri.parse("https://privacy-policy.example/blink-privacy-policy.html");
                activity.startActivity(new Intent("android.intent.action.VIEW", privacyPolicyUri));
                return;
            }
            case 1: {
                Activity activity = (MainActivity) this.target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=com.velrovo.blink");
                activity.startActivity(new Intent("android.intent.action.VIEW", storeUri));
                return;
            }
            default: {
                long delayMillis;
                MinutePickerDialog dialog = (MinutePickerDialog) this.target;
                NullChecks.checkNotNullParameter(dialog, "this$0");
                int index = dialog.selectedIndex;
                // Indices 5..59 are seconds, 60..64 are one to five minutes.
                if (5 <= index && index <= 59) {
                    // For example, index 30 gives 30 * 1000 = 30000 ms.
                    delayMillis = index * 1000;
                } else {
                    // For example, index 62 maps to 180000 ms, which is three minutes.
                    if (index == 60) {
                        delayMillis = 60000;
                    } else if (index == 61) {
                        delayMillis = 120000;
                    } else if (index == 62) {
                        delayMillis = 180000;
                    } else if (index == 63) {
                        delayMillis = 240000;
                    } else if (index == 64) {
                        delayMillis = 300000;
                    } else {
                        // Any index outside 5..64, such as 0..4, falls back to 5000 ms, the
                        // smallest seconds value.
                        delayMillis = 5000;
                    }
                }
                // The listener gets the value before the dialog is dismissed.
                dialog.listener.onIntervalChanged(delayMillis);
                dialog.dismiss();
                return;
            }
        }
    }
}
