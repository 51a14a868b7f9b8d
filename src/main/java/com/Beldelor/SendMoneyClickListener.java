/*
 * Validates the money screen's send form and, if it passes, submits a request. Checks run in
 * order: empty number, number length, empty amount, then amount against activity.minimumAmount,
 * then connectivity, and the first failure shows its message and stops. On success it writes a
 * request record to requestsRef and, depending on requestStatus, updates the user's record. It
 * then posts a push-notification request through requestNetwork and shows progress. Finally it
 * schedules ResetFormTask, which clears the form after a random 1–3 second delay.
 */
package com.Beldelor;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import unnamed.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.HashMap;

class SendMoneyClickListener implements View.OnClickListener {
    final ShakibMoneyActivity activity;

    SendMoneyClickListener(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty number is checked before its length, so it gets its own message.
        if (activity.numberEdit.getText().toString().equals("")) {
            AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
        } else if (activity.numberEdit.getText().toString().length() != 11) {
            AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
        } else if (activity.amountEdit.getText().toString().equals("")) {
            AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
        } else if (Double.parseDouble(activity.amountEdit.getText().toString()) > Double.parseDouble(activity.minimumAmount) - 1.0d) {
            if (AppUtils.isConnected(activity.getApplicationContext())) {
                // beforeSend runs before the request map is built.
                activity.beforeSend();
                // A new map is created for each send, so no fields carry over from a previous
                // request.
                activity.requestMap = new HashMap();
                activity.requestMap.put(StringDecoder.decode(""), activity.playerName);
                // Requires a signed-in user with an email; the key is the email with one decoded
                // substring removed, and the same key is used for usersRef below.
                activity.requestMap.put(StringDecoder.decode(""), FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""));
                activity.requestMap.put(StringDecoder.decode(""), activity.paymentMethod);
                activity.requestMap.put(StringDecoder.decode(""), activity.numberEdit.getText().toString());
                activity.requestMap.put(StringDecoder.decode(""), activity.amountEdit.getText().toString());
                activity.requestMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                activity.requestMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                activity.requestMap.put(StringDecoder.decode(""), activity.playerId);
                activity.requestMap.put(StringDecoder.decode(""), new SimpleDateFormat(StringDecoder.decode("")).format(activity.calendar.getTime()));
                // The child key is one of the request's own values, and updateChildren merges
                // these fields into that child rather than replacing it.
                activity.requestsRef.child(activity.requestMap.get(StringDecoder.decode("")).toString()).updateChildren(activity.requestMap);
                activity.requestMap.clear();
                // The user record is updated only when requestStatus equals one decoded value;
                // otherwise only the request record is written.
                if (activity.requestStatus.equals(StringDecoder.decode(""))) {
                    activity.userMap = new HashMap();
                    activity.userMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    activity.usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), "")).updateChildren(activity.userMap);
                    activity.userMap.clear();
                }
                activity.requestHeaders = new HashMap();
                // The header value is a decoded prefix followed by activity.serverKey.
                activity.requestHeaders.put(StringDecoder.decode(""), StringDecoder.decode("").concat(activity.serverKey));
                activity.requestHeaders.put(StringDecoder.decode(""), StringDecoder.decode(""));
                activity.requestUrl = StringDecoder.decode("");
                // The body is nested three levels deep: bodyMap holds messageMap, which holds
                // contentMap, and the content includes the entered amount with a decoded suffix.
                HashMap contentMap = new HashMap();
                contentMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                contentMap.put(StringDecoder.decode(""), activity.amountEdit.getText().toString().concat(StringDecoder.decode("")));
                contentMap.put(StringDecoder.decode(""), "");
                HashMap messageMap = new HashMap();
                messageMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                messageMap.put(StringDecoder.decode(""), contentMap);
                HashMap bodyMap = new HashMap();
                bodyMap.put(StringDecoder.decode(""), messageMap);
                // Round-trip through JSON to get a HashMap<String, Object> request body
                activity.requestBody = (HashMap) new Gson().fromJson(new Gson().toJson(bodyMap), new SendMapTypeToken(this).getType());
                activity.requestNetwork.setHeaders(activity.requestHeaders);
                // The request body and method code are set before send, so the request goes out
                // with the headers and body built above.
                activity.requestNetwork.setParamsAndMethod(activity.requestBody, 1);
                // The response is handled by activity.requestListener, and this method does not
                // wait for it.
                activity.requestNetwork.send(StringDecoder.decode(""), activity.requestUrl, "", activity.requestListener);
                activity.showProgress(true);
                activity.timerTask = new ResetFormTask(this);
                // The reset is timed, not tied to the response: AppUtils.getRandom(1000, 3000)
                // picks the delay in milliseconds, so the form clears after about 1 to 3 seconds
                // whether or not the request has finished.
                activity.timer.schedule(activity.timerTask, AppUtils.getRandom(1000, 3000));
                return;
            }
            // Reached only when the validation passed but the device has no connection, so nothing
            // is written or sent.
            AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
        } else {
            // The below-minimum message ends with the minimum amount text.
            AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode("").concat(activity.minimumAmount));
        }
    }
}
