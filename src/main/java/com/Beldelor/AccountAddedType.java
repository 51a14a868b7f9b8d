/*
 * Type token passed to DataSnapshot.getValue so that an added account child is read as
 * HashMap<String, Object>.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AccountAddedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final AccountChildListener listener;

    AccountAddedType(AccountChildListener listener) {

        this.listener = listener;
    }
}
