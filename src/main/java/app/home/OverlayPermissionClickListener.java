/*
 * Handles a click on the given AlertDialog for the draw-over-other-apps permission. It closes the
 * dialog first, then opens the system overlay permission screen for this app's package with
 * startActivityForResult, so the outcome returns to MainActivity under request code 1024.
 */
package app.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.velrovo.blink.MainActivity;

import app.util.NullChecks;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public OverlayPermissionClickListener(AlertDialog alertDialog, MainActivity mainActivity) {
        this.dialog = alertDialog;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        ComponentActivity componentActivity = this.activity;
        NullChecks.checkNotNullParameter(componentActivity, "this$0");
        alertDialog.dismiss();
        componentActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:com.velrovo.blink")), 1024);
    }
}
