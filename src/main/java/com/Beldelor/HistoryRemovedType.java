/*
 * Type token passed to DataSnapshot.getValue so that a removed history child is read as
 * HashMap<String, Object>.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HistoryRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final HistoryChildListener2 listener;

    HistoryRemovedType(HistoryChildListener2 listener) {

        this.listener = listener;
    }
}
