// Stand-in for Firebase Storage's StorageReference: a path under the folder of the FirebaseStorage stand-in.
// The object at path a/b is the file <storage.dir>/a/b; the root's own object (empty path) is <storage.dir>/.root.
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StorageReference {

	private final List<String> path;

	StorageReference(List<String> path) {
		this.path = Collections.unmodifiableList(new ArrayList<>(path));
	}

	/** The reference at a relative '/'-separated path (empty segments ignored: "" is this reference). */
	public StorageReference child(String pathString) {
		List<String> childPath = new ArrayList<>(path);
		for (String segment : pathString.split("/")) {
			if (!segment.isEmpty()) {
				childPath.add(segment);
			}
		}
		return new StorageReference(childPath);
	}

	/** Copies the file a file:// Uri names to this reference's place; the task completes on the main thread. */
	public UploadTask putFile(Uri uri) {
		File source = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : null;
		return new UploadTask(source, uri, file());
	}

	/** A task giving Uri.fromFile of the stored file, or failing when nothing is stored here; completes on the main thread. */
	public Task<Uri> getDownloadUrl() {
		TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
		File stored = file();
		boolean exists = stored.isFile();
		new Handler(Looper.getMainLooper()).post(() -> {
			if (exists) {
				// This gives a file Uri, whereas Firebase gives an https download URL.
				source.setResult(Uri.fromFile(stored));
			}
			else {
				// Firebase fails with a StorageException of code ERROR_OBJECT_NOT_FOUND instead.
				source.setException(new FileNotFoundException("Object does not exist at location: /" + String.join("/", path)));
			}
		});
		return source.getTask();
	}

	private File file() {
		File folder = FirebaseStorage.folder();
		return path.isEmpty() ? new File(folder, ".root") : new File(folder, String.join(File.separator, path));
	}
}
