/*
 * Captures the HashMap<String, Object> type so Firebase can read a changed player child into a
 * map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedPlayerType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlayersChildListener outer;

    ChangedPlayerType(PlayersChildListener outer) {
        this.outer = outer;
    }
}
