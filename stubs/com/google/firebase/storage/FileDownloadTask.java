// Stand-in for Firebase Storage's FileDownloadTask: only its TaskSnapshot type, which the app names;
// the stand-in never downloads, so none is ever made.
package com.google.firebase.storage;

public final class FileDownloadTask {

	private FileDownloadTask() {
	}

	public static class TaskSnapshot {

		private final long totalByteCount;

		TaskSnapshot(long totalByteCount) {
			this.totalByteCount = totalByteCount;
		}

		public long getTotalByteCount() {
			return totalByteCount;
		}
	}
}
