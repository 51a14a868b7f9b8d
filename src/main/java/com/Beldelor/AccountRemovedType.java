/*
 * Type token passed to DataSnapshot.getValue so that a removed account child is read as
 * HashMap<String, Object>.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AccountRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final AccountChildListener listener;

    AccountRemovedType(AccountChildListener listener) {

        this.listener = listener;
    }
}
