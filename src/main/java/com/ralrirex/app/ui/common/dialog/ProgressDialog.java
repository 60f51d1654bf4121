/*
 * Shows a title-less, full-window progress dialog built from a layout, and later removes it.
 * `show` builds a new `Dialog` on each call and keeps it in one field. `dismiss` closes that
 * dialog and releases it, so calls should come in show-then-dismiss pairs.
 */
package com.ralrirex.app.ui.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.ralrirex.app.R;

public class ProgressDialog {

    /**
     * Null until `show` runs and again after `dismiss`; it holds only the dialog from the latest
     * `show`.
     */
    private Dialog mProgressDialog;

    public void show(Context context) {
        mProgressDialog = new Dialog(context);
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.setContentView(R.layout.dialog_progress);
        // The back button can cancel the dialog, but a tap outside it cannot.
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);

        // A transparent window background leaves only the layout's own drawing visible.
        mProgressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = mProgressDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        mProgressDialog.show();
    }

    public void dismiss() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();

            // Clearing the reference turns a repeated `dismiss` into a no-op.
            mProgressDialog = null;
        }
    }
}
