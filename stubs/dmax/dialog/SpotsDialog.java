// Stand-in for the spots-dialog library's loading dialog: a plain alert dialog that shows its message while work runs.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SpotsDialog extends AlertDialog {

    public SpotsDialog(Context context, String message, int theme, boolean cancelable,
             DialogInterface.OnCancelListener cancelListener,
             DialogInterface.OnDismissListener dismissListener) {
        // Plain alert dialog here; the library draws its animated spots progress view.
        super(context, theme);
        // An empty message keeps the message view in place, so a later setMessage shows.
        setMessage(message == null ? "" : message);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        setOnDismissListener(dismissListener);
    }
}
