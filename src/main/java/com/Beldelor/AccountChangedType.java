/*
 * Type token passed to DataSnapshot.getValue so that a changed account child is read as
 * HashMap<String, Object>.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AccountChangedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final AccountChildListener listener;

    AccountChangedType(AccountChildListener listener) {

        this.listener = listener;
    }
}
