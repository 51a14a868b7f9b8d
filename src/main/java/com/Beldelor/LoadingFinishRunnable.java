/*
 * Runs on the UI thread when the loading delay ends. It hides the loading state, stores a
 * preference and closes the activity.
 */
package com.Beldelor;

import unnamed.StringDecoder;

class LoadingFinishRunnable implements Runnable {
    final LoadingTimerTask timerTask;
    LoadingFinishRunnable(LoadingTimerTask timerTask){ this.timerTask = timerTask; }
    @Override
    public void run() {
        timerTask.listener.activity.setLoading(false);
        // commit() writes synchronously, so the value is saved before the activity finishes.
        timerTask.listener.activity.appPreferences.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
        timerTask.listener.activity.finish();
    }
}
