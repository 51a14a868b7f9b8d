// Stand-in for Firebase Realtime Database's DataSnapshot: an unchangeable copy of one node of the
// in-memory tree (see FirebaseDatabase stand-in); not the real client.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

	private final String key;
	// a copy owned by this snapshot: a sorted Map for a node with children, a leaf value, or null
	private final Object value;

	DataSnapshot(String key, Object value) {
		this.key = key;
		this.value = value;
	}

	/** The last segment of the node's path; null for the root. */
	public String getKey() {
		return key;
	}

	/** The value as the given type; a node with children is given as a HashMap copy when the type allows it. */
	@SuppressWarnings("unchecked")
	public <T> T getValue(Class<T> valueType) {
		if (value == null) {
			return null;
		}
		if (value instanceof Map) {
			if (valueType.isAssignableFrom(HashMap.class)) {
				return (T) toPlain(value);
			}
		}
		else if (valueType.isInstance(value)) {
			return (T) value;
		}
		throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to " + valueType.getName());
	}

	/** The node with children as a HashMap<String, Object> copy (nested maps copied too). */
	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
		if (value == null) {
			return null;
		}
		// The indicator's type argument is ignored, so any non-null node must be a map, whereas
		// Firebase deserializes to whatever type the indicator names.
		if (!(value instanceof Map)) {
			throw new RuntimeException("Expected a Map while deserializing, but got a " + value.getClass());
		}
		return (T) toPlain(value);
	}

	/** The direct children in key order; none for a leaf or a missing node. */
	@SuppressWarnings("unchecked")
	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		if (value instanceof Map) {
			for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
				children.add(new DataSnapshot(e.getKey(), e.getValue()));
			}
		}
		return children;
	}

	/** The node at the relative path ('/'-separated, empty segments ignored: "" is this node). */
	@SuppressWarnings("unchecked")
	public DataSnapshot child(String path) {
		List<String> segments = FirebaseDatabase.segments(path);
		if (segments.isEmpty()) {
			return this;
		}
		Object node = value;
		for (String segment : segments) {
			node = node instanceof Map ? ((Map<String, Object>) node).get(segment) : null;
		}
		return new DataSnapshot(segments.get(segments.size() - 1), node);
	}

	@SuppressWarnings("unchecked")
	static Object toPlain(Object node) {
		if (!(node instanceof Map)) {
			return node;
		}
		HashMap<String, Object> copy = new HashMap<>();
		for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
			copy.put(e.getKey(), toPlain(e.getValue()));
		}
		return copy;
	}
}
