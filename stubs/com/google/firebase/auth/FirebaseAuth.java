// Stand-in for Firebase Auth: a plain sign-in holder, one per process, with no real authentication.
// No user until signIn(email) (a member of this stand-in only, used by tests and the start) is called.
package com.google.firebase.auth;

public class FirebaseAuth {

	private static final FirebaseAuth INSTANCE = new FirebaseAuth();

	private volatile FirebaseUser currentUser;

	private FirebaseAuth() {
	}

	public static FirebaseAuth getInstance() {
		return INSTANCE;
	}

	public FirebaseUser getCurrentUser() {
		return currentUser;
	}

	/**
	 * Only clears the user, whereas Firebase's signOut also notifies its AuthStateListeners.
	 */
	public void signOut() {
		currentUser = null;
	}

	/** Stand-in only: makes a current user whose getEmail() returns the given email. */
	public void signIn(String email) {
		currentUser = new FirebaseUser(email);
	}
}
