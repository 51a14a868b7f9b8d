/*
 * Subclass of the database type indicator that lets snapshots decode as String-to-Object maps; the
 * held listener is not read.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChatMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final MainChildEventListener outer;

    ChatMapTypeToken(MainChildEventListener outer) {
        super();
        this.outer = outer;
    }

}
