/*
 * Click listener with an empty body; the adapter sets it on the badge so the badge is clickable
 * but has no action.
 */
package com.Beldelor;

import android.view.View;

class NoOpClickListener2 implements View.OnClickListener {
    final LudoListAdapter owner;

    NoOpClickListener2(LudoListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
    }
}
