/*
 * Gson type token that captures HashMap of String to Object, so fromJson can rebuild the request
 * map with that generic type.
 */
package com.Beldelor;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class TransferMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final SubmitTransferClickListener owner;

    TransferMapTypeToken(SubmitTransferClickListener owner) {
        this.owner = owner;
    }
}
