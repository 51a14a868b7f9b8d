/*
 * Type token passed to DataSnapshot.getValue so that an added match child is read as
 * HashMap<String, Object>.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class JoinsAddedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final JoinsChildListener listener;

    JoinsAddedType(JoinsChildListener listener) {

        this.listener = listener;
    }
}
