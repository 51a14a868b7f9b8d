package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BalanceMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChatChildListener owner;

    BalanceMapTypeIndicator(ChatChildListener owner) {
        this.owner = owner;
    }
}
