/*
 * Gson type token that captures HashMap<String, Object>, so a JSON payload parses back into a
 * string-keyed map.
 */
package com.Beldelor;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class UploadMapTypeToken extends TypeToken<HashMap<String, Object>> {

    final UploadUrlListener outer;

    UploadMapTypeToken(UploadUrlListener outer) {
        super();
        this.outer = outer;
    }

}
