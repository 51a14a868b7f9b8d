// Stand-in for Firebase Realtime Database's GenericTypeIndicator: a marker subclassed by the app
// (as GenericTypeIndicator<HashMap<String, Object>>) to ask a DataSnapshot for a map copy.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
