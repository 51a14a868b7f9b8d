/*
 * Type token that lets Firebase Realtime Database read a removed history child as a map keyed by
 * field name.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedEntryType extends GenericTypeIndicator<HashMap<String, Object>> {
    final HistoryChildListener owner;
    RemovedEntryType(HistoryChildListener owner){ this.owner = owner; }
}
