// Stand-in for Firebase Auth's AuthResult: only named as a Task type by the app; it has no members.
package com.google.firebase.auth;

public interface AuthResult {
}
