/*
 * Click handler that closes the AlertDialog it was built with.
 */
package com.Beldelor;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final ShakibAutopayActivity activity;
    /**
     * The dialog is fixed at construction, so each dialog needs its own listener instance.
     */
    private final AlertDialog dialog;
    DismissDialogListener(ShakibAutopayActivity activity, AlertDialog dialog){ this.activity = activity; this.dialog = dialog; }
    @Override
    public void onClick(View view){
        this.dialog.dismiss();
    }
}
