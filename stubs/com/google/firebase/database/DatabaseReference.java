// Stand-in for Firebase Realtime Database's DatabaseReference: a path into the in-memory tree of the
// FirebaseDatabase stand-in; not the real client. Paths split on '/', empty segments ignored ("" = this node).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

	private final FirebaseDatabase database;
	private final List<String> path;

	DatabaseReference(FirebaseDatabase database, List<String> path) {
		this.database = database;
		this.path = Collections.unmodifiableList(new ArrayList<>(path));
	}

	public DatabaseReference child(String pathString) {
		List<String> childPath = new ArrayList<>(path);
		childPath.addAll(FirebaseDatabase.segments(pathString));
		return new DatabaseReference(database, childPath);
	}

	/** A child with a new unique key that sorts after every key pushed before it. */
	public DatabaseReference push() {
		List<String> childPath = new ArrayList<>(path);
		childPath.add(database.pushKey());
		return new DatabaseReference(database, childPath);
	}

	/** The last segment of the path; null for the root. */
	public String getKey() {
		return FirebaseDatabase.keyOf(path);
	}

	/** Replaces this node (a Map becomes a subtree; null removes it). */
	public Task<Void> setValue(Object value) {
		Map<List<String>, Object> writes = new LinkedHashMap<>();
		writes.put(path, value);
		database.write(writes);
		// Already complete when returned, whereas Firebase completes it only once the server
		// accepts the write, and fails it if the write is rejected.
		return Tasks.forResult(null);
	}

	/** Sets each given child (a key with '/' is a relative path, any other key one child name); a null value removes it. */
	public Task<Void> updateChildren(Map<String, Object> update) {
		Map<List<String>, Object> writes = new LinkedHashMap<>();
		for (Map.Entry<String, Object> e : update.entrySet()) {
			List<String> childPath = new ArrayList<>(path);
			if (e.getKey().contains("/")) {
				childPath.addAll(FirebaseDatabase.segments(e.getKey()));
			}
			else {
				childPath.add(e.getKey());
			}
			writes.put(childPath, e.getValue());
		}
		database.write(writes);
		return Tasks.forResult(null);
	}

	public Task<Void> removeValue() {
		return setValue(null);
	}

	public ChildEventListener addChildEventListener(ChildEventListener listener) {
		database.listen(path, listener, null);
		return listener;
	}

	public ValueEventListener addValueEventListener(ValueEventListener listener) {
		database.listen(path, null, listener);
		return listener;
	}

	public void addListenerForSingleValueEvent(ValueEventListener listener) {
		database.readOnce(path, listener);
	}

	/** Stops telling the listener of changes, wherever it was added. */
	public void removeEventListener(ChildEventListener listener) {
		database.unlisten(listener);
	}

	/** Runs the handler on the node's current value and writes its result in one step; onComplete comes on the main thread. */
	public void runTransaction(Transaction.Handler handler) {
		// Here the handler runs once, on the calling thread, whereas Firebase runs doTransaction
		// on its own thread, perhaps several times, first on a cached or null value.
		database.transact(path, handler);
	}
}
