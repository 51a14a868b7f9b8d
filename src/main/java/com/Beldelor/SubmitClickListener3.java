/*
 * Click handler for the code field. Empty input only focuses the field and opens the keyboard.
 * Input of 8 or more characters disables the field, shows loading and schedules SubmitTimerTask2,
 * which later runs ProcessPaymentRunnable. Shorter input only shows a message.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class SubmitClickListener3 implements View.OnClickListener {
    final ShakibAutopayActivity activity;
    SubmitClickListener3(ShakibAutopayActivity activity){ this.activity = activity; }
    @Override
    public void onClick(View view) {
        if(!activity.codeInput.getText().toString().equals("")){
            // Only inputs longer than 7 characters are checked
            if(activity.codeInput.getText().toString().length() > 7){
                // Disabling the field keeps the text fixed until ProcessPaymentRunnable reads it
                // and turns the field back on.
                activity.codeInput.setEnabled(false);
                activity.setLoading(true);
                activity.refreshTask = new SubmitTimerTask2(this);
                // The delay is in milliseconds, taken from AppUtils.getRandom(2000, 3000).
                activity.clockTimer.schedule(activity.refreshTask, AppUtils.getRandom(2000, 3000));

            } else {
                AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
            }
        } else {
            activity.codeInput.requestFocus();
            AppUtils.showKeyboard(activity.getApplicationContext());
        }
    }
}
