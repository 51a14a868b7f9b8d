/*
 * Redeems the code typed into codeInput, running on the UI thread once SubmitTimerTask fires. If
 * the typed text appears in the JSON form of usedCodeList, a dialog and message are shown and
 * nothing is written. Otherwise codeList is scanned for entries whose fields equal both the typed
 * code and a string extra from the launching intent. Each match adds a numeric field to balance,
 * writes that sum under the user's account, adds a history record and stores the code under
 * usedCodesRef. On every path the input is re-enabled and cleared, and refreshTask is cancelled.
 */
package com.Beldelor;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import unnamed.StringDecoder;

class ProcessPaymentTask implements Runnable {
    final SubmitTimerTask timerTask;

    ProcessPaymentTask(SubmitTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    public void run() {
        this.timerTask.submitListener.activity.setLoading(false);
        // This is a substring test on the serialized list, so the typed text counts as used if it
        // occurs anywhere inside a stored key or value.
        if (new Gson().toJson(this.timerTask.submitListener.activity.usedCodeList).contains(this.timerTask.submitListener.activity.codeInput.getText().toString())) {
            this.timerTask.submitListener.activity.showInfoDialog(StringDecoder.decode(""), StringDecoder.decode(""));
            AppUtils.showMessage(this.timerTask.submitListener.activity.getApplicationContext(), StringDecoder.decode(""));
        } else {
            // codeIndex and codeFound are activity fields that outlive one submit, so they are
            // reset here before each scan.
            this.timerTask.submitListener.activity.codeIndex = 0.0d;
            this.timerTask.submitListener.activity.codeFound = 0.0d;
            // codeIndex starts at 0 and advances once per pass, so it always equals i when used as
            // the list index.
            for (int i = 0; i < this.timerTask.submitListener.activity.codeList.size(); i++) {
                if (this.timerTask.submitListener.activity.codeList.get((int) this.timerTask.submitListener.activity.codeIndex).get(StringDecoder.decode("")).toString().equals(this.timerTask.submitListener.activity.codeInput.getText().toString()) && this.timerTask.submitListener.activity.codeList.get((int) this.timerTask.submitListener.activity.codeIndex).get(StringDecoder.decode("")).toString().equals(this.timerTask.submitListener.activity.getIntent().getStringExtra(StringDecoder.decode("")))) {
                    this.timerTask.submitListener.activity.codeFound = 1.0d;
                    this.timerTask.submitListener.activity.dataMapOne = new HashMap();
                    // Both strings are parsed as doubles, summed and cast to long, which
                    // truncates. For example, balance "100" plus "25.5" gives 125.5, stored as
                    // "125". Text that is not a number throws NumberFormatException.
                    this.timerTask.submitListener.activity.dataMapOne.put(StringDecoder.decode(""), String.valueOf((long) (Double.parseDouble(this.timerTask.submitListener.activity.balance) + Double.parseDouble(this.timerTask.submitListener.activity.codeList.get((int) this.timerTask.submitListener.activity.codeIndex).get(StringDecoder.decode("")).toString()))));
                    // The account key is the signed-in user's email with a decoded substring
                    // removed, so getCurrentUser() must not be null when this runs.
                    this.timerTask.submitListener.activity.accountsRef.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), "")).updateChildren(this.timerTask.submitListener.activity.dataMapOne);
                    this.timerTask.submitListener.activity.dataMapOne.clear();
                    this.timerTask.submitListener.activity.recordMap = new HashMap();
                    this.timerTask.submitListener.activity.recordMap.put(StringDecoder.decode(""), FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""));
                    this.timerTask.submitListener.activity.recordMap.put(StringDecoder.decode(""), this.timerTask.submitListener.activity.codeList.get((int) this.timerTask.submitListener.activity.codeIndex).get(StringDecoder.decode("")).toString());
                    this.timerTask.submitListener.activity.recordMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    this.timerTask.submitListener.activity.recordMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    this.timerTask.submitListener.activity.recordMap.put(StringDecoder.decode(""), this.timerTask.submitListener.activity.codeList.get((int) this.timerTask.submitListener.activity.codeIndex).get(StringDecoder.decode("")).toString());
                    // The timestamp comes from activity.calendar, so it is whatever instant that
                    // Calendar currently holds, not necessarily now.
                    this.timerTask.submitListener.activity.recordMap.put(StringDecoder.decode(""), new SimpleDateFormat(StringDecoder.decode("")).format(this.timerTask.submitListener.activity.calendar.getTime()));
                    // The history child key is read back from recordMap, so it equals the value
                    // put under that decoded key just above.
                    this.timerTask.submitListener.activity.historyRef.child(this.timerTask.submitListener.activity.recordMap.get(StringDecoder.decode("")).toString()).updateChildren(this.timerTask.submitListener.activity.recordMap);
                    this.timerTask.submitListener.activity.recordMap.clear();
                    this.timerTask.submitListener.activity.dataMapTwo = new HashMap();
                    this.timerTask.submitListener.activity.dataMapTwo.put(StringDecoder.decode(""), this.timerTask.submitListener.activity.codeInput.getText().toString());
                    // The used-codes child is keyed by the typed code itself, which is the text
                    // the JSON check above searches for once usedCodeList is reloaded.
                    this.timerTask.submitListener.activity.usedCodesRef.child(this.timerTask.submitListener.activity.dataMapTwo.get(StringDecoder.decode("")).toString()).updateChildren(this.timerTask.submitListener.activity.dataMapTwo);
                    this.timerTask.submitListener.activity.dataMapTwo.clear();
                    this.timerTask.submitListener.activity.showInfoDialog(StringDecoder.decode(""), StringDecoder.decode(""));
                    AppUtils.showMessage(this.timerTask.submitListener.activity.getApplicationContext(), StringDecoder.decode(""));
                }
                this.timerTask.submitListener.activity.codeIndex += 1.0d;
            }
            // codeFound stays 0 only when no entry in the whole list matched.
            if (this.timerTask.submitListener.activity.codeFound == 0.0d) {
                this.timerTask.submitListener.activity.showInfoDialog(StringDecoder.decode(""), StringDecoder.decode(""));
                AppUtils.showMessage(this.timerTask.submitListener.activity.getApplicationContext(), StringDecoder.decode(""));
            }
        }
        this.timerTask.submitListener.activity.codeInput.setEnabled(true);
        this.timerTask.submitListener.activity.codeInput.setText("");
        // Cancelling the already-run task leaves the shared clockTimer usable for later schedules.
        this.timerTask.submitListener.activity.refreshTask.cancel();
    }
}
