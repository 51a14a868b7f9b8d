/*
 * Click handler that checks the input field before a redemption. Empty input gets focus and the
 * keyboard. Input longer than seven characters disables the field, shows loading and schedules
 * SubmitTimeoutTask after AppUtils.getRandom(2000, 3000) milliseconds. Shorter input only shows a
 * decoded message.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class SubmitClickListener2 implements View.OnClickListener {
    final ShakibAutopayActivity activity;
    SubmitClickListener2(ShakibAutopayActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        if (activity.inputField.getText().toString().equals("")) {
            activity.inputField.requestFocus();
            AppUtils.showKeyboard(activity.getApplicationContext());
        } else {
            // Eight or more characters pass: "1234567" shows the message, while "12345678"
            // proceeds. The field stays disabled until SubmitPaymentRunnable re-enables it.
            if (activity.inputField.getText().toString().length() > 7) {
                activity.inputField.setEnabled(false);
                activity.setLoading(true);
                activity.refreshTask = new SubmitTimeoutTask(this);
                activity.clockTimer.schedule(activity.refreshTask, AppUtils.getRandom(2000, 3000));
            } else {
                AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
            }
        }
    }
}
