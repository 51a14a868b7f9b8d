// Stand-in for Firebase Auth's FirebaseUser: a signed-in user known by its email; not the real client.
package com.google.firebase.auth;

public class FirebaseUser {

	private final String email;

	FirebaseUser(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}
}
