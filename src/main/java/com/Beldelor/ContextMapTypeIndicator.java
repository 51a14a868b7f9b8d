/*
 * Subclass that keeps HashMap<String, Object> visible at runtime so getValue returns a map; its
 * owner is a PendingChildListener.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ContextMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final PendingChildListener owner;
    ContextMapTypeIndicator(PendingChildListener owner) { this.owner = owner; }
}
