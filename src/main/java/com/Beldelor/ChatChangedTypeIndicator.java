/*
 * Type token that lets DataSnapshot.getValue return a HashMap<String, Object>, because generic
 * types are erased at runtime.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChatChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChatChildListener owner;

    ChatChangedTypeIndicator(ChatChildListener owner) {
        this.owner = owner;
    }
}
