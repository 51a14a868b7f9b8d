/*
 * Runs on the UI thread after the submit delay and redeems the code typed in the activity's input.
 * A code counts only if it is not found in the JSON text of usedCodeList, and it must match an
 * entry of codeList on two fields, one against the input and one against an intent extra. On a
 * match it writes a new balance under the user's node, adds a history record, and records the code
 * under codesRef. Then it shows a dialog and a message. In every branch the input is re-enabled
 * and cleared, and the pending task is cancelled.
 */
package com.Beldelor;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import unnamed.StringDecoder;

class ProcessPaymentRunnable implements Runnable {
    final SubmitTimerTask2 timerTask;
    ProcessPaymentRunnable(SubmitTimerTask2 timerTask){ this.timerTask = timerTask; }
    @Override
    public void run() {
        // The loading state ends first, before any branch shows its dialog.
        timerTask.listener.activity.setLoading(false);
        // Skip inputs that were already used
        if(!(new Gson().toJson(timerTask.listener.activity.usedCodeList).contains(timerTask.listener.activity.codeInput.getText().toString()))){
            // codeIndex is the scan position and codeFound is the match flag. Both are reset so an
            // earlier submit does not carry over.
            timerTask.listener.activity.codeIndex = 0;
            timerTask.listener.activity.codeFound = 0;
            for(int index = 0; index < timerTask.listener.activity.codeList.size(); index++) {
                // The first field of the entry must equal the typed text exactly.
                if(timerTask.listener.activity.codeList.get((int)timerTask.listener.activity.codeIndex).get(StringDecoder.decode("")).toString().equals(timerTask.listener.activity.codeInput.getText().toString())){
                    // The second field must equal an extra from the activity's launch intent, so a
                    // code only redeems from the screen that was opened for it.
                    if(timerTask.listener.activity.codeList.get((int)timerTask.listener.activity.codeIndex).get(StringDecoder.decode("")).toString().equals(timerTask.listener.activity.getIntent().getStringExtra(StringDecoder.decode("")))){
                        timerTask.listener.activity.codeFound = 1.0;
                        timerTask.listener.activity.dataMapOne = new HashMap<>();
                        // The new balance is the parsed stored balance plus the entry's value
                        // field, truncated to a whole number. For example, "150" plus "25.5" gives
                        // 175.5, which is stored as "175". Text that does not parse throws
                        // NumberFormatException.
                        timerTask.listener.activity.dataMapOne.put(StringDecoder.decode(""), String.valueOf((long)(Double.parseDouble(timerTask.listener.activity.balance) + Double.parseDouble(timerTask.listener.activity.codeList.get((int)timerTask.listener.activity.codeIndex).get(StringDecoder.decode("")).toString()))));
                        // The user's node is keyed by the email with a decoded substring removed.
                        // Only the balance field is updated, and other children are left as they
                        // are.
                        timerTask.listener.activity.userRef.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), "")).updateChildren(timerTask.listener.activity.dataMapOne);
                        timerTask.listener.activity.dataMapOne.clear();
                        timerTask.listener.activity.recordMap = new HashMap<>();
                        // The history record stores the same reduced email, two fields from the
                        // matched entry, two fixed decoded values and a formatted timestamp.
                        timerTask.listener.activity.recordMap.put(StringDecoder.decode(""), FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""));
                        timerTask.listener.activity.recordMap.put(StringDecoder.decode(""), timerTask.listener.activity.codeList.get((int)timerTask.listener.activity.codeIndex).get(StringDecoder.decode("")).toString());
                        timerTask.listener.activity.recordMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        timerTask.listener.activity.recordMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        timerTask.listener.activity.recordMap.put(StringDecoder.decode(""), timerTask.listener.activity.codeList.get((int)timerTask.listener.activity.codeIndex).get(StringDecoder.decode("")).toString());
                        // The timestamp comes from the activity's calendar, formatted with a
                        // decoded pattern.
                        timerTask.listener.activity.recordMap.put(StringDecoder.decode(""), new SimpleDateFormat(StringDecoder.decode("")).format(timerTask.listener.activity.calendar.getTime()));
                        // The record is written under a child named by one of its own fields.
                        timerTask.listener.activity.historyRef.child(timerTask.listener.activity.recordMap.get(StringDecoder.decode("")).toString()).updateChildren(timerTask.listener.activity.recordMap);
                        timerTask.listener.activity.recordMap.clear();
                        timerTask.listener.activity.dataMapTwo = new HashMap<>();
                        timerTask.listener.activity.dataMapTwo.put(StringDecoder.decode(""), timerTask.listener.activity.codeInput.getText().toString());
                        // The typed code becomes both the child name and a field under codesRef.
                        timerTask.listener.activity.codesRef.child(timerTask.listener.activity.dataMapTwo.get(StringDecoder.decode("")).toString()).updateChildren(timerTask.listener.activity.dataMapTwo);
                        timerTask.listener.activity.dataMapTwo.clear();
                        timerTask.listener.activity.showInfoDialog(StringDecoder.decode(""), StringDecoder.decode(""));
                        AppUtils.showMessage(timerTask.listener.activity.getApplicationContext(), StringDecoder.decode(""));
                    }
                }
                // The index advances on every iteration, matched or not, so it stays equal to the
                // loop counter.
                timerTask.listener.activity.codeIndex++;
            }
            // A flag still at zero means no entry matched both fields.
            if(timerTask.listener.activity.codeFound == 0){
                timerTask.listener.activity.showInfoDialog(StringDecoder.decode(""), StringDecoder.decode(""));
                AppUtils.showMessage(timerTask.listener.activity.getApplicationContext(), StringDecoder.decode(""));
            }
        } else {
            // This branch runs when the input already appears in the used-code list.
            timerTask.listener.activity.showInfoDialog(StringDecoder.decode(""), StringDecoder.decode(""));
            AppUtils.showMessage(timerTask.listener.activity.getApplicationContext(), StringDecoder.decode(""));
        }
        // The input was disabled when the code was submitted, so it is turned back on here and
        // emptied for the next code.
        timerTask.listener.activity.codeInput.setEnabled(true);
        timerTask.listener.activity.codeInput.setText("");
        timerTask.listener.activity.refreshTask.cancel();
    }
}
