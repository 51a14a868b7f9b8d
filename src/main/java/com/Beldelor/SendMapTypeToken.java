/*
 * Carries the HashMap<String, Object> type for Gson when the notification body is converted back
 * from JSON.
 */
package com.Beldelor;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SendMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final SendMoneyClickListener outer;

    SendMapTypeToken(SendMoneyClickListener outer) {
        this.outer = outer;
    }
}
