// Stand-in for Firebase Storage's UploadTask: copies a local file into the FirebaseStorage stand-in's folder
// at once, then, on the main thread, reports progress and completes (with a TaskSnapshot, or the copy's error).
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

	UploadTask(File source, Uri uri, File target) {
		TaskSnapshot snapshot = null;
		Exception error = null;
		try {
			if (source == null) {
				throw new IOException("Only file:// Uris can be uploaded by this stand-in: " + uri);
			}
			File parent = target.getParentFile();
			if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
				throw new IOException("Cannot create folder " + parent);
			}
			// The copy runs on the calling thread before putFile returns, whereas Firebase uploads
			// in the background and reports progress several times.
			Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			snapshot = new TaskSnapshot(target.length(), target.length());
		}
		catch (IOException | RuntimeException e) {
			// The task fails with this raw exception, not a StorageException.
			error = e;
		}
		final TaskSnapshot result = snapshot;
		final Exception failure = error;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (failure != null) {
				fail(failure);
			}
			else {
				reportProgress(result);
				succeed(result);
			}
		});
	}

	public static class TaskSnapshot {

		private final long bytesTransferred;
		private final long totalByteCount;

		TaskSnapshot(long bytesTransferred, long totalByteCount) {
			this.bytesTransferred = bytesTransferred;
			this.totalByteCount = totalByteCount;
		}

		public long getBytesTransferred() {
			return bytesTransferred;
		}

		public long getTotalByteCount() {
			return totalByteCount;
		}
	}
}
