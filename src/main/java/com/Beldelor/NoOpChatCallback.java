package com.Beldelor;

import java.util.HashMap;

class NoOpChatCallback
    implements ResponseCallback {

    final ShakibLudoActivity activity;

    NoOpChatCallback(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String sendPath, String url) {
    }

    @Override
    public void onSuccess(String url, String body, HashMap<String, Object> payload) {
    }

}
