/*
 * Dialog click handler with an empty body, so a click on its button runs no code of its own.
 */
package com.Beldelor;

import android.content.DialogInterface;

class NoOpDialogListener
    implements DialogInterface.OnClickListener {

    final ShakibLudoActivity activity;

    NoOpDialogListener(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
