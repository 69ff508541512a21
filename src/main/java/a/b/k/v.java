package a.b.k;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The app's shared loading dialog and null check.
 */
public class v {
    public static ProgressDialog dialog;

    /** Shows the loading dialog over the given screen, replacing one still shown. */
    public static void b(Context context) {
        b();
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        dialog.show();
    }

    /** Dismisses the loading dialog, if one is shown. */
    public static void b() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public static void b(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
