/*
 * Type token that lets Firebase Realtime Database read a changed history child as a map keyed by
 * field name.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedEntryType extends GenericTypeIndicator<HashMap<String, Object>> {
    final HistoryChildListener owner;
    ChangedEntryType(HistoryChildListener owner){ this.owner = owner; }
}
