/*
 * Subclass that keeps HashMap<String, Object> visible at runtime so ItemsValueListener reads each
 * child as a map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ItemsTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ItemsValueListener owner;
    ItemsTypeIndicator(ItemsValueListener owner) { this.owner = owner; }
}
