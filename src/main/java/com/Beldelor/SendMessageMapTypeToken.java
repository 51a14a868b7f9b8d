/*
 * Gson type token that captures HashMap<String, Object>, so JSON bodies parse into string-keyed
 * maps despite erasure.
 */
package com.Beldelor;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SendMessageMapTypeToken extends TypeToken<HashMap<String, Object>> {

    final SendMessageCallback outer;

    SendMessageMapTypeToken(SendMessageCallback outer) {
        super();
        this.outer = outer;
    }

}
