// Stand-in for Firebase Storage's OnProgressListener (see FirebaseStorage stand-in).
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {

	void onProgress(ProgressT snapshot);
}
