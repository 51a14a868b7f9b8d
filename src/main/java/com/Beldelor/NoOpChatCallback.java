/*
 * Response callback whose success and failure handlers are both empty, so the request's outcome
 * leads to no action.
 */
package com.Beldelor;

import java.util.HashMap;

class NoOpChatCallback
    implements ResponseCallback {

    final ShakibLudoActivity activity;

    NoOpChatCallback(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String error) {
    }

    @Override
    public void onSuccess(String tag, String result, HashMap<String, Object> headerMap) {
    }

}
