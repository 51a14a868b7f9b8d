// Stand-in for Firebase Realtime Database's MutableData: the value a transaction handler reads and changes.
package com.google.firebase.database;

public class MutableData {

	private Object value;

	MutableData(Object value) {
		this.value = value;
	}

	/** The node's value: a HashMap<String, Object> copy for a node with children, a leaf value, or null. */
	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
