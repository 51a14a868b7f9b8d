/*
 * Runs on the UI thread after TypeAndWaitTimer fires: it clears the loading state, stores one
 * preference string, then closes the activity.
 */
package com.Beldelor;

import unnamed.StringDecoder;

class SaveAndFinishTask implements Runnable {
    final TypeAndWaitTimer timerTask;

    SaveAndFinishTask(TypeAndWaitTimer timerTask) {
        this.timerTask = timerTask;
    }

    public void run() {
        this.timerTask.clickListener.activity.setLoading(false);
        // commit() writes synchronously, so the value is stored before finish() runs.
        this.timerTask.clickListener.activity.appPreferences.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
        this.timerTask.clickListener.activity.finish();
    }
}
