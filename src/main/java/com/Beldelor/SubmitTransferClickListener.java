/*
 * Each guard shows a message and returns before any write, so a failed check leaves the activity
 * untouched. Once all checks pass and the device is online, it builds transferMap and writes it
 * under a transfersRef child named by one of its own entries. It then writes the reduced balance
 * under the user's node in usersRef. Finally it builds nested request maps, converts them through
 * Gson into requestMap and sends them with transferSync. The activity's shared maps are recreated
 * on each submit and cleared after their writes.
 */
package com.Beldelor;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * Transfer submit. Validates phone number, amount and balance, checks
 * connectivity, writes the transfer record and balance update to Firebase,
 * sends a request and schedules a follow-up task.
 */
class SubmitTransferClickListener implements View.OnClickListener {
    final ShakibMoneyActivity activity;

    SubmitTransferClickListener(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.phoneInput.getText().toString().equals("")) {
            AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
            return;
        }
        // Length counts characters, so eleven characters of any kind pass this check.
        if (activity.phoneInput.getText().toString().length() != 11) {
            AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
            return;
        }
        if (activity.amountInput.getText().toString().equals("")) {
            AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
            return;
        }
        // This passes only when amount > maxAmount - 1, so whole amounts must be at least
        // maxAmount: with maxAmount 50, an amount of 50 passes and 49 fails. A non-numeric amount
        // throws NumberFormatException.
        if (!(Double.parseDouble(activity.amountInput.getText().toString()) > Double.parseDouble(activity.maxAmount) - 1.0)) {
            AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode("").concat(activity.maxAmount));
            return;
        }
        // This passes when balance > amount - 1, so a balance equal to the amount is enough: a
        // balance of 100 allows 100 but not 101.
        if (!(Double.parseDouble(activity.balance) > Double.parseDouble(activity.amountInput.getText().toString()) - 1.0)) {
            AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
            return;
        }
        if (AppUtils.isConnected(activity.getApplicationContext())) {
            activity.hidePhoneKeyboard();
            activity.transferMap = new HashMap<>();
            activity.transferMap.put(StringDecoder.decode(""), activity.senderId);
            activity.transferMap.put(StringDecoder.decode(""), FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""));
            activity.transferMap.put(StringDecoder.decode(""), activity.transferType);
            activity.transferMap.put(StringDecoder.decode(""), activity.phoneInput.getText().toString());
            activity.transferMap.put(StringDecoder.decode(""), activity.amountInput.getText().toString());
            activity.transferMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
            activity.transferMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
            activity.transferMap.put(StringDecoder.decode(""), activity.ownerName);
            activity.transferMap.put(StringDecoder.decode(""), new SimpleDateFormat(StringDecoder.decode("")).format(activity.calendar.getTime()));
            // The child key is read back from transferMap, so that entry must be put above.
            // updateChildren merges these fields into the node instead of replacing it.
            activity.transfersRef.child(activity.transferMap.get(StringDecoder.decode("")).toString()).updateChildren(activity.transferMap);
            activity.transferMap.clear();
            activity.balanceUpdate = new HashMap<>();
            // The new balance is balance minus amount, truncated by the long cast: 100 - 30.5 =
            // 69.5 is stored as "69".
            activity.balanceUpdate.put(StringDecoder.decode(""), String.valueOf((long) (Double.parseDouble(activity.balance) - Double.parseDouble(activity.amountInput.getText().toString()))));
            // One extra field is written only when transferMode equals a decoded constant.
            if (activity.transferMode.equals(StringDecoder.decode(""))) {
                activity.balanceUpdate.put(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            // The same user key as above is used as the usersRef child, so this also needs a
            // signed-in user.
            activity.usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), "")).updateChildren(activity.balanceUpdate);
            activity.balanceUpdate.clear();
            activity.transferHeaders = new HashMap<>();
            activity.transferHeaders.put(StringDecoder.decode(""), StringDecoder.decode("").concat(activity.currencySymbol));
            activity.transferHeaders.put(StringDecoder.decode(""), StringDecoder.decode(""));
            activity.transferUrl = StringDecoder.decode("");
            HashMap transferField = new HashMap();
            transferField.put(StringDecoder.decode(""), StringDecoder.decode(""));
            transferField.put(StringDecoder.decode(""), activity.amountInput.getText().toString().concat(StringDecoder.decode("")));
            transferField.put(StringDecoder.decode(""), "");
            HashMap dataSection = new HashMap();
            dataSection.put(StringDecoder.decode(""), StringDecoder.decode(""));
            dataSection.put(StringDecoder.decode(""), transferField);
            HashMap payload = new HashMap();
            payload.put(StringDecoder.decode(""), dataSection);
            // Serialising to JSON and parsing back with TransferMapTypeToken turns the raw nested
            // maps into a HashMap of String to Object for requestMap.
            String jsonPayload = new Gson().toJson(payload);
            activity.requestMap = new Gson().fromJson(jsonPayload, new TransferMapTypeToken(this).getType());
            // Send the request and schedule the follow-up task
            activity.transferSync.setHeaders(activity.transferHeaders);
            // Headers and params are set on transferSync before send; the method code 1 is passed
            // as-is.
            activity.transferSync.setParamsAndMethod(activity.requestMap, 1);
            activity.transferSync.send(StringDecoder.decode(""), activity.transferUrl, "", activity.syncCallback);
            activity.setProgressVisible(true);
            activity.resetTask = new ResetTimerTask2(this);
            // The progress indicator is shown, and ResetTimerTask2 is scheduled after a delay that
            // AppUtils.getRandom draws from 1000 to 3000.
            activity.scheduler.schedule(activity.resetTask, AppUtils.getRandom(1000, 3000));
        } else {
            // When offline, nothing is written or sent; only a message is shown.
            AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
        }
    }
}
