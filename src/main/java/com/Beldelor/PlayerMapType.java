/*
 * Captures the HashMap<String, Object> type so Firebase can read an added player child into a map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlayerMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlayersChildListener outer;

    PlayerMapType(PlayersChildListener outer) {
        this.outer = outer;
    }
}
