/*
 * Click handler tied to a ConfirmDialogListener2 whose onClick does nothing.
 */
package com.Beldelor;

import android.view.View;

class EmptyClickListener3 implements View.OnClickListener {

    final ConfirmDialogListener2 owner;

    EmptyClickListener3(ConfirmDialogListener2 owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {


    }
}
