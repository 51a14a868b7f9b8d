/*
 * Type token passed to DataSnapshot.getValue so that a changed match child is read as
 * HashMap<String, Object>.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class JoinsChangedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final JoinsChildListener listener;

    JoinsChangedType(JoinsChildListener listener) {

        this.listener = listener;
    }
}
