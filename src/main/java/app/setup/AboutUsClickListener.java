/*
 * Opens CartDialog through its static show on the AboutUsActivity when the view is clicked,
 * calling CartDialog.getInstance first and discarding its result.
 */
package app.setup;

import android.view.View;

import app.extras.CartDialog;

import com.obdarel.eazytype.punjabi.free.setup.AboutUsActivity;

public final class AboutUsClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;
    public AboutUsClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        CartDialog.getInstance();
        CartDialog.show(activity);
    }
}
