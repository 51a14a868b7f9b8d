package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ScoreMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChatChildListener owner;

    ScoreMapTypeIndicator(ChatChildListener owner) {
        this.owner = owner;
    }
}
