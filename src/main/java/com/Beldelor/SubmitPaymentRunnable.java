/*
 * Redeems the text in the activity's input field, on the UI thread, once the submit delay ends.
 * Input found in the used-code list is rejected. Otherwise each code-list entry that matches both
 * the input and an intent extra credits the balance, writes a payment record and writes the code
 * under a third reference. Whichever branch runs, the field is re-enabled and cleared at the end.
 */
package com.Beldelor;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import unnamed.StringDecoder;

class SubmitPaymentRunnable implements Runnable {
    final SubmitTimeoutTask owner;
    SubmitPaymentRunnable(SubmitTimeoutTask owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.owner.activity.setLoading(false);
        // Serialises the whole used-code list with Gson and tests for a substring. Input that
        // appears anywhere in that JSON text, even inside a longer stored value, counts as used.
        if (new Gson().toJson(owner.owner.activity.usedCodeList).contains(owner.owner.activity.inputField.getText().toString())) {
            owner.owner.activity.showInfoDialog(StringDecoder.decode(""), StringDecoder.decode(""));
            AppUtils.showMessage(owner.owner.activity.getApplicationContext(), StringDecoder.decode(""));
        } else {
            // codeIndex advances in step with the loop counter and is the index the body actually
            // reads. codeFound stays 0 unless some entry matches.
            owner.owner.activity.codeIndex = 0;
            owner.owner.activity.codeFound = 0;
            for (int index = 0; index < owner.owner.activity.codeList.size(); index++) {
                // The loop does not stop at a match, so every matching entry in the code list is
                // credited and recorded.
                if ((owner.owner.activity.codeList.get((int) owner.owner.activity.codeIndex).get(StringDecoder.decode("")).toString().equals(owner.owner.activity.inputField.getText().toString()))
                        && (owner.owner.activity.codeList.get((int) owner.owner.activity.codeIndex).get(StringDecoder.decode("")).toString().equals(owner.owner.activity.getIntent().getStringExtra(StringDecoder.decode(""))))) {
                    owner.owner.activity.codeFound = 1;
                    owner.owner.activity.dataMapOne = new HashMap<>();
                    // The stored balance and the entry's amount are each parsed as a double and
                    // the sum is truncated to long. For example, balance "150" plus amount "49.9"
                    // gives 199.9 and stores "199".
                    owner.owner.activity.dataMapOne.put(StringDecoder.decode(""), String.valueOf((long) (Double.parseDouble(owner.owner.activity.balance) + Double.parseDouble(owner.owner.activity.codeList.get((int) owner.owner.activity.codeIndex).get(StringDecoder.decode("")).toString()))));
                    // The child key is the user's email with a decoded substring removed, the same
                    // key BalanceChildListener matches against.
                    owner.owner.activity.userReference.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), "")).updateChildren(owner.owner.activity.dataMapOne);
                    owner.owner.activity.dataMapOne.clear();

                    owner.owner.activity.recordMap = new HashMap<>();
                    owner.owner.activity.recordMap.put(StringDecoder.decode(""), FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""));
                    owner.owner.activity.recordMap.put(StringDecoder.decode(""), owner.owner.activity.codeList.get((int) owner.owner.activity.codeIndex).get(StringDecoder.decode("")).toString());
                    owner.owner.activity.recordMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    owner.owner.activity.recordMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    owner.owner.activity.recordMap.put(StringDecoder.decode(""), owner.owner.activity.codeList.get((int) owner.owner.activity.codeIndex).get(StringDecoder.decode("")).toString());
                    owner.owner.activity.recordMap.put(StringDecoder.decode(""), new SimpleDateFormat(StringDecoder.decode("")).format(owner.owner.activity.calendar.getTime()));
                    // The record is written under a child named by one of its own values, so a
                    // later record with the same value updates that same child.
                    owner.owner.activity.paymentReference.child(owner.owner.activity.recordMap.get(StringDecoder.decode("")).toString()).updateChildren(owner.owner.activity.recordMap);
                    owner.owner.activity.recordMap.clear();
                    owner.owner.activity.dataMapTwo = new HashMap<>();
                    owner.owner.activity.dataMapTwo.put(StringDecoder.decode(""), owner.owner.activity.inputField.getText().toString());
                    // Writes the typed code under a child named after the code itself.
                    owner.owner.activity.lookupReference.child(owner.owner.activity.dataMapTwo.get(StringDecoder.decode("")).toString()).updateChildren(owner.owner.activity.dataMapTwo);
                    owner.owner.activity.dataMapTwo.clear();
                    owner.owner.activity.showInfoDialog(StringDecoder.decode(""), StringDecoder.decode(""));
                    AppUtils.showMessage(owner.owner.activity.getApplicationContext(), StringDecoder.decode(""));
                }
                owner.owner.activity.codeIndex++;
            }
            if (owner.owner.activity.codeFound == 0) {
                owner.owner.activity.showInfoDialog(StringDecoder.decode(""), StringDecoder.decode(""));
                AppUtils.showMessage(owner.owner.activity.getApplicationContext(), StringDecoder.decode(""));
            }
        }
        // Re-enabled here because SubmitClickListener2 disabled the field before scheduling.
        owner.owner.activity.inputField.setEnabled(true);
        owner.owner.activity.inputField.setText("");
        owner.owner.activity.refreshTask.cancel();
    }
}
