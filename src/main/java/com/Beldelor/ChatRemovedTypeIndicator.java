/*
 * Type token so DataSnapshot.getValue can build a HashMap<String, Object> despite erasure of
 * generic types.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChatRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChatChildListener owner;

    ChatRemovedTypeIndicator(ChatChildListener owner) {
        this.owner = owner;
    }
}
