/*
 * Task success listener with an empty body, so completing the task it is attached to triggers
 * nothing further.
 */
package com.Beldelor;

import com.google.android.gms.tasks.OnSuccessListener;

class NoOpSuccessListener
    implements OnSuccessListener {

    final ShakibLudoActivity activity;

    NoOpSuccessListener(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object writeResult) {
    }

}
