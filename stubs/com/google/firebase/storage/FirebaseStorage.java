// Stand-in for Firebase Storage: a small working replacement keeping uploaded files in a folder of this
// machine, named by system property "storage.dir" (default <java.io.tmpdir>/firebase-storage); not the real client.
package com.google.firebase.storage;

import java.io.File;
import java.util.Collections;

public class FirebaseStorage {

	private static final FirebaseStorage INSTANCE = new FirebaseStorage();

	private FirebaseStorage() {
	}

	public static FirebaseStorage getInstance() {
		return INSTANCE;
	}

	public StorageReference getReference() {
		return new StorageReference(Collections.emptyList());
	}

	/** The reference at a '/'-separated path (empty segments ignored: "" is the root). */
	public StorageReference getReference(String path) {
		return getReference().child(path);
	}

	static File folder() {
		String dir = System.getProperty("storage.dir");
		return dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "firebase-storage");
	}
}
