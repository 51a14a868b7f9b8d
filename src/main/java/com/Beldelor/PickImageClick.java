/*
 * Click handler that launches the activity's pick intent for a result; request code 101 lets the
 * result handler tell this request apart.
 */
package com.Beldelor;

import android.view.View;

class PickImageClick
    implements View.OnClickListener {

    final ShakibLudoActivity activity;

    PickImageClick(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(activity.pickIntent, 101);
    }

}
