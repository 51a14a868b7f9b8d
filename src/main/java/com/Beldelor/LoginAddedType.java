/*
 * Type token passed to DataSnapshot.getValue so that an added login child is read as
 * HashMap<String, Object>.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LoginAddedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final LoginChildListener listener;

    LoginAddedType(LoginChildListener listener) {

        this.listener = listener;
    }
}
