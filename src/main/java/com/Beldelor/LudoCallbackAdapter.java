package com.Beldelor;

import java.util.HashMap;

class LudoCallbackAdapter implements ResponseCallback {
    final ShakibLudoActivity activity;

    LudoCallbackAdapter(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String cacheKey, String endpoint, HashMap<String, Object> responseData) {
        // No-op
    }

    @Override
    public void onFailure(String cacheKey, String errorMessage) {
        // No-op
    }
}
