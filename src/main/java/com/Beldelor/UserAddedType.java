/*
 * Type token passed to DataSnapshot.getValue so that an added user child is read as HashMap.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserAddedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final UserChildListener listener;

    UserAddedType(UserChildListener listener) {

        this.listener = listener;
    }
}
