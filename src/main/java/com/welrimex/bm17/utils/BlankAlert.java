package com.welrimex.bm17.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.welrimex.bm17.R;

/**
 * Dialogs of the app. The show methods open a dialog with a title, an icon, the message and one
 * accept button, as HomeActivity builds its own; getBuilder is for callers that set these
 * themselves.
 */
public class BlankAlert {

    public static AlertDialog.Builder getBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static void showInfoDialog(Context context, int message) {
        showInfoDialog(context, context.getString(message));
    }

    public static void showInfoDialog(Context context, String message) {
        showDialog(context, R.string.alert_info, R.drawable.ic_info, message);
    }

    public static void showWarningDialog(Context context, int message) {
        showWarningDialog(context, context.getString(message));
    }

    public static void showWarningDialog(Context context, String message) {
        showDialog(context, R.string.alert_warning, R.drawable.ic_warning, message);
    }

    public static void showErrorDialog(Context context, int message) {
        showErrorDialog(context, context.getString(message));
    }

    public static void showErrorDialog(Context context, String message) {
        showDialog(context, R.string.alert_error, R.drawable.ic_error, message);
    }

    /**
     * Tells of something done, such as an accepted offer.
     */
    public static void showNoticeDialog(Context context, String message) {
        showDialog(context, R.string.blank_alert_notice, R.drawable.ic_info, message);
    }

    private static void showDialog(Context context, int title, int icon, String message) {
        // A null listener lets the accept button just close the dialog.
        getBuilder(context)
                .setTitle(context.getString(title))
                .setMessage(message)
                .setCancelable(false)
                .setIcon(icon)
                .setPositiveButton(context.getString(R.string.button_accept), null)
                .create()
                .show();
    }
}
