// Stand-in for FirebaseApp: initializeApp(Context) only hands back one shared object; nothing is set up.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

	private static final FirebaseApp INSTANCE = new FirebaseApp();

	private FirebaseApp() {
	}

	public static FirebaseApp initializeApp(Context context) {
		return INSTANCE;
	}
}
