/*
 * Type token passed to DataSnapshot.getValue so that a changed user child is read as HashMap.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserChangedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final UserChildListener listener;

    UserChangedType(UserChildListener listener) {

        this.listener = listener;
    }
}
