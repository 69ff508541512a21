/*
 * Keeps at most one loading dialog app-wide in a static field. show first dismisses any earlier
 * dialog, then builds a non-cancelable one for the given context. dismiss clears the field whether
 * or not a dialog was showing.
 */
package app.editor.photo.common.core;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The app's shared loading dialog.
 */
public class LoadingDialog {
    public static ProgressDialog dialog;

    /** Shows the loading dialog over the given screen, replacing one still shown. */
    public static void show(Context context) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        dialog.show();
    }

    /** Dismisses the loading dialog, if one is shown. */
    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
