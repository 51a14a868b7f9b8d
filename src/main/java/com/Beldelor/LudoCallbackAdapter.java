/*
 * ResponseCallback for ShakibLudoActivity whose success and failure methods have empty bodies, so
 * responses and errors are dropped.
 */
package com.Beldelor;

import java.util.HashMap;

class LudoCallbackAdapter implements ResponseCallback {
    final ShakibLudoActivity activity;

    LudoCallbackAdapter(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String result, HashMap<String, Object> headerMap) {
        // No-op
    }

    @Override
    public void onFailure(String tag, String errorMessage) {
        // No-op
    }
}
