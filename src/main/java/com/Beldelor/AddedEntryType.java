/*
 * Type token that lets Firebase Realtime Database read an added history child as a map keyed by
 * field name.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedEntryType extends GenericTypeIndicator<HashMap<String, Object>> {
    final HistoryChildListener owner;
    AddedEntryType(HistoryChildListener owner){ this.owner = owner; }
}
