/*
 * Click handler that dismisses the dialog currently held in CartDialog.dialog.
 */
package app.extras;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        CartDialog.dialog.dismiss();
    }
}
