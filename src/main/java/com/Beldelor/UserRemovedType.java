/*
 * Type token passed to DataSnapshot.getValue so that a removed user child is read as HashMap.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final UserChildListener listener;

    UserRemovedType(UserChildListener listener) {

        this.listener = listener;
    }
}
