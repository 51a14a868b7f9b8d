/*
 * Type token passed to DataSnapshot.getValue so that a changed login child is read as
 * HashMap<String, Object>.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LoginChangedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final LoginChildListener listener;

    LoginChangedType(LoginChildListener listener) {

        this.listener = listener;
    }
}
