/*
 * Captures the HashMap<String, Object> type so that children of the reload snapshot can be read as
 * maps.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ReloadPlayerType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlayersReloadListener outer;

    ReloadPlayerType(PlayersReloadListener outer) {
        this.outer = outer;
    }
}
