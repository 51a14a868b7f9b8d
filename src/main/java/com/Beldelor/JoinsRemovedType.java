/*
 * Type token passed to DataSnapshot.getValue so that a removed match child is read as
 * HashMap<String, Object>.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class JoinsRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final JoinsChildListener listener;

    JoinsRemovedType(JoinsChildListener listener) {

        this.listener = listener;
    }
}
