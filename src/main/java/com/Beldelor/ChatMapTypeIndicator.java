/*
 * Firebase type indicator that makes getValue return a snapshot as a HashMap of String to Object,
 * holding its ChatChildListener.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChatMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChatChildListener owner;

    ChatMapTypeIndicator(ChatChildListener owner) {
        this.owner = owner;
    }
}
