/*
 * Captures the HashMap<String, Object> type so Firebase can read a removed player child into a
 * map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedPlayerType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlayersChildListener outer;

    RemovedPlayerType(PlayersChildListener outer) {
        this.outer = outer;
    }
}
