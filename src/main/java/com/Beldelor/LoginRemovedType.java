/*
 * Type token passed to DataSnapshot.getValue so that a removed login child is read as
 * HashMap<String, Object>.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LoginRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final LoginChildListener listener;

    LoginRemovedType(LoginChildListener listener) {

        this.listener = listener;
    }
}
