/*
 * Captures the HashMap<String, Object> type so that each child of a full players snapshot can be
 * read as a map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlayerListType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlayersLoadListener outer;

    PlayerListType(PlayersLoadListener outer) {
        this.outer = outer;
    }
}
