/*
 * Closes the result dialog and writes one string preference with commit(), so it is stored before
 * the activity reached through parent.parent.owner.parent is finished.
 */
package com.Beldelor;

import android.app.AlertDialog;
import android.view.View;

import unnamed.StringDecoder;

class DismissClickListener implements View.OnClickListener {

    final JoinRunnable parent;

    DismissClickListener(JoinRunnable parent, AlertDialog dialog) {

        this.parent = parent;
        this.dialog = dialog;
    }

    private final AlertDialog dialog;

    @Override
    public void onClick(View v) {

        dialog.dismiss();

        parent.parent.owner.parent.activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
        parent.parent.owner.parent.activity.finish();
    }
}
