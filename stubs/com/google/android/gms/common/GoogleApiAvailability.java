// Stand-in for the services library's GoogleApiAvailability: which connection errors the user can
// resolve, the dialogs that show them, and the wait for a package update.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.ProgressBar;

import com.google.android.gms.common.api.internal.zabq;

public class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 1;
    /** The package of the services process that the errors speak of. */
    public static final String SERVICES_PACKAGE = "app.client.services";

    /** The intent that lets the user resolve the error, or null when none does. */
    public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        switch (errorCode) {
            case 1: // service missing
            case 2: // service version update required
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SERVICES_PACKAGE));
            case 3: // service disabled
                return new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", SERVICES_PACKAGE, null));
            default:
                return null;
        }
    }

    /** Shows the error dialog whose button starts the resolution for result. */
    public boolean zaa(Activity activity, Activity fragment, int errorCode, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        Intent resolution = getErrorResolutionIntent(activity, errorCode, "d");
        if (resolution == null) {
            return false;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("A required service needs attention (error " + errorCode + ").")
                .setPositiveButton("Fix", (d, which) -> fragment.startActivityForResult(resolution, requestCode))
                .setOnCancelListener(cancelListener)
                .create();
        dialog.show();
        return true;
    }

    /** Shows the dialog that waits while the services are updating. */
    public Dialog zad(Activity activity, DialogInterface.OnCancelListener cancelListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setMessage("Updating the required services\u2026")
                .setOnCancelListener(cancelListener)
                .create();
        dialog.show();
        return dialog;
    }

    /** Runs the task once, when a package update is broadcast. */
    public void zae(Context context, zabq task) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                receiverContext.unregisterReceiver(this);
                task.zaa();
            }
        }, filter);
    }
}
