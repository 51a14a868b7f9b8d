/*
 * Checks the typed code before scheduling a redemption. Empty input focuses the field and opens
 * the keyboard. Input longer than seven characters locks the field, shows loading and schedules
 * SubmitTimerTask. Anything else shows a message.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class SubmitClickListener implements View.OnClickListener {
    final ShakibAutopayActivity activity;

    SubmitClickListener(ShakibAutopayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (this.activity.codeInput.getText().toString().equals("")) {
            this.activity.codeInput.requestFocus();
            AppUtils.showKeyboard(this.activity.getApplicationContext());
        } else if (this.activity.codeInput.getText().toString().length() > 7) {
            this.activity.codeInput.setEnabled(false);
            this.activity.setLoading(true);
            // The task is stored in refreshTask so ProcessPaymentTask can cancel it when it
            // finishes. The delay is in milliseconds, as Timer.schedule expects.
            this.activity.refreshTask = new SubmitTimerTask(this);
            this.activity.clockTimer.schedule(this.activity.refreshTask, AppUtils.getRandom(2000, 3000));
        } else {
            AppUtils.showMessage(this.activity.getApplicationContext(), StringDecoder.decode(""));
        }
    }
}
