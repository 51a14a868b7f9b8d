// Stand-in for Firebase Realtime Database: a small in-memory tree, one per process; not the real client.
// Writes change the tree at once; listeners hear of changes through events posted to the main thread
// (new Handler(Looper.getMainLooper())), never inside the write. Test-only member: reset().
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

public class FirebaseDatabase {

	private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

	// child order: keys that are 32-bit integers first, by number; then the rest, by string
	static final Comparator<String> KEY_ORDER = (a, b) -> {
		Integer ia = asInt(a);
		Integer ib = asInt(b);
		if (ia != null && ib != null) {
			return ia.compareTo(ib);
		}
		if (ia != null) {
			return -1;
		}
		if (ib != null) {
			return 1;
		}
		return a.compareTo(b);
	};

	private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

	// the tree: null (empty), a TreeMap<String, Object> (KEY_ORDER) without empty maps or nulls, or a leaf
	private Object root;
	private final List<Registration> registrations = new ArrayList<>();
	private volatile int generation;

	private final Random random = new Random();
	private long lastPushTime;
	private final int[] lastPushRandom = new int[12];

	private FirebaseDatabase() {
	}

	public static FirebaseDatabase getInstance() {
		return INSTANCE;
	}

	public DatabaseReference getReference() {
		return new DatabaseReference(this, Collections.emptyList());
	}

	public DatabaseReference getReference(String path) {
		// Any characters are accepted here, unlike Firebase, which throws a DatabaseException for
		// a path holding '.', '#', '$', '[' or ']'.
		return new DatabaseReference(this, segments(path));
	}

	/** Test-only: empties the tree and drops every listener (events already posted are not delivered). */
	public synchronized void reset() {
		root = null;
		registrations.clear();
		generation++;
	}

	// ---- used by DatabaseReference / DataSnapshot ----

	static List<String> segments(String path) {
		List<String> out = new ArrayList<>();
		for (String s : path.split("/")) {
			if (!s.isEmpty()) {
				out.add(s);
			}
		}
		return out;
	}

	synchronized String pushKey() {
		long now = Math.max(System.currentTimeMillis(), lastPushTime);
		if (now == lastPushTime) {
			int i = lastPushRandom.length - 1;
			while (i >= 0 && lastPushRandom[i] == 63) {
				lastPushRandom[i] = 0;
				i--;
			}
			if (i >= 0) {
				lastPushRandom[i]++;
			}
		}
		else {
			for (int i = 0; i < lastPushRandom.length; i++) {
				lastPushRandom[i] = random.nextInt(64);
			}
			lastPushTime = now;
		}
		char[] key = new char[20];
		long t = now;
		for (int i = 7; i >= 0; i--) {
			key[i] = PUSH_CHARS.charAt((int) (t % 64));
			t /= 64;
		}
		for (int i = 0; i < 12; i++) {
			key[8 + i] = PUSH_CHARS.charAt(lastPushRandom[i]);
		}
		return new String(key);
	}

	/** Writes each (path, value) pair (a null value removes), then tells the listeners. */
	synchronized void write(Map<List<String>, Object> writes) {
		for (Map.Entry<List<String>, Object> w : writes.entrySet()) {
			put(w.getKey(), normalize(w.getValue()));
		}
		root = prune(root);
		for (Registration r : registrations) {
			r.update(copy(nodeAt(r.path)));
		}
	}

	synchronized void listen(List<String> path, ChildEventListener childListener, ValueEventListener valueListener) {
		Registration r = new Registration(path, childListener, valueListener);
		registrations.add(r);
		r.update(copy(nodeAt(path)));
	}

	synchronized void unlisten(ChildEventListener listener) {
		registrations.removeIf(r -> r.valueListener == null && r.childListener == listener);
	}

	// no other write comes between the handler's read and its result's write; a handler that throws aborts the transaction
	synchronized void transact(List<String> path, Transaction.Handler handler) {
		Transaction.Result result;
		try {
			result = handler.doTransaction(new MutableData(DataSnapshot.toPlain(nodeAt(path))));
		}
		catch (RuntimeException e) {
			DatabaseError error = new DatabaseError(-11, "User code called from the Firebase Database runloop threw an exception: " + e);
			post(() -> handler.onComplete(error, false, null));
			return;
		}
		Map<List<String>, Object> writes = new HashMap<>();
		writes.put(path, result.value);
		write(writes);
		DataSnapshot snapshot = new DataSnapshot(keyOf(path), copy(nodeAt(path)));
		post(() -> handler.onComplete(null, true, snapshot));
	}

	synchronized void readOnce(List<String> path, ValueEventListener listener) {
		DataSnapshot snapshot = new DataSnapshot(keyOf(path), copy(nodeAt(path)));
		post(() -> listener.onDataChange(snapshot));
	}

	// ---- the tree ----

	@SuppressWarnings("unchecked")
	private void put(List<String> path, Object value) {
		if (path.isEmpty()) {
			root = value;
			return;
		}
		if (!(root instanceof Map)) {
			if (value == null) {
				return;
			}
			root = new TreeMap<String, Object>(KEY_ORDER);
		}
		Map<String, Object> node = (Map<String, Object>) root;
		for (int i = 0; i < path.size() - 1; i++) {
			Object next = node.get(path.get(i));
			if (!(next instanceof Map)) {
				if (value == null) {
					return;
				}
				next = new TreeMap<String, Object>(KEY_ORDER);
				node.put(path.get(i), next);
			}
			node = (Map<String, Object>) next;
		}
		String last = path.get(path.size() - 1);
		if (value == null) {
			node.remove(last);
		}
		else {
			node.put(last, value);
		}
	}

	@SuppressWarnings("unchecked")
	private Object nodeAt(List<String> path) {
		Object node = root;
		for (String segment : path) {
			node = node instanceof Map ? ((Map<String, Object>) node).get(segment) : null;
		}
		return node;
	}

	// a Map given by the app becomes a sorted tree of its own (null values and empty maps dropped)
	private static Object normalize(Object value) {
		// Values that are not maps are stored as given, whereas Firebase turns a List into a map
		// keyed "0", "1" and so on, a bean into a map of its properties, and whole numbers into
		// Long. Firebase also rejects a Map whose keys are not Strings, which String.valueOf turns
		// into keys here.
		if (!(value instanceof Map)) {
			return value;
		}
		TreeMap<String, Object> tree = new TreeMap<>(KEY_ORDER);
		for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
			Object child = normalize(e.getValue());
			if (child != null) {
				tree.put(String.valueOf(e.getKey()), child);
			}
		}
		return tree.isEmpty() ? null : tree;
	}

	@SuppressWarnings("unchecked")
	private static Object prune(Object node) {
		if (!(node instanceof Map)) {
			return node;
		}
		Iterator<Map.Entry<String, Object>> it = ((Map<String, Object>) node).entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, Object> e = it.next();
			Object child = prune(e.getValue());
			if (child == null) {
				it.remove();
			}
			else {
				e.setValue(child);
			}
		}
		return ((Map<String, Object>) node).isEmpty() ? null : node;
	}

	@SuppressWarnings("unchecked")
	private static Object copy(Object node) {
		if (!(node instanceof Map)) {
			return node;
		}
		TreeMap<String, Object> tree = new TreeMap<>(KEY_ORDER);
		for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
			tree.put(e.getKey(), copy(e.getValue()));
		}
		return tree;
	}

	static String keyOf(List<String> path) {
		return path.isEmpty() ? null : path.get(path.size() - 1);
	}

	private static Integer asInt(String s) {
		try {
			int i = Integer.parseInt(s);
			return String.valueOf(i).equals(s) ? i : null;
		}
		catch (NumberFormatException e) {
			return null;
		}
	}

	// every event reaches its listener on the main thread, unless reset() came first
	private void post(Runnable event) {
		final int posted = generation;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (posted == generation) {
				event.run();
			}
		});
	}

	private final class Registration {

		final List<String> path;
		final ChildEventListener childListener;
		final ValueEventListener valueListener;
		boolean started;
		Object lastSeen;

		Registration(List<String> path, ChildEventListener childListener, ValueEventListener valueListener) {
			this.path = path;
			this.childListener = childListener;
			this.valueListener = valueListener;
		}

		// compares the node now with what this listener was last told, and posts the differences
		@SuppressWarnings("unchecked")
		void update(Object now) {
			Object before = lastSeen;
			boolean first = !started;
			started = true;
			lastSeen = now;
			if (valueListener != null) {
				if (first || !Objects.equals(before, now)) {
					DataSnapshot snapshot = new DataSnapshot(keyOf(path), now);
					post(() -> valueListener.onDataChange(snapshot));
				}
				return;
			}
			TreeMap<String, Object> old = before instanceof Map ? (TreeMap<String, Object>) before : new TreeMap<>(KEY_ORDER);
			TreeMap<String, Object> cur = now instanceof Map ? (TreeMap<String, Object>) now : new TreeMap<>(KEY_ORDER);
			for (Map.Entry<String, Object> e : old.entrySet()) {
				if (!cur.containsKey(e.getKey())) {
					DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
					post(() -> childListener.onChildRemoved(snapshot));
				}
			}
			for (Map.Entry<String, Object> e : cur.entrySet()) {
				if (!old.containsKey(e.getKey())) {
					DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
					String previous = cur.lowerKey(e.getKey());
					post(() -> childListener.onChildAdded(snapshot, previous));
				}
			}
			for (Map.Entry<String, Object> e : cur.entrySet()) {
				if (old.containsKey(e.getKey()) && !Objects.equals(old.get(e.getKey()), e.getValue())) {
					DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
					String previous = cur.lowerKey(e.getKey());
					post(() -> childListener.onChildChanged(snapshot, previous));
				}
			}
		}
	}
}
