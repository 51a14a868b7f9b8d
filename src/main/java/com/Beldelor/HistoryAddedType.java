/*
 * Type token passed to DataSnapshot.getValue so that an added history child is read as
 * HashMap<String, Object>.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HistoryAddedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final HistoryChildListener2 listener;

    HistoryAddedType(HistoryChildListener2 listener) {

        this.listener = listener;
    }
}
