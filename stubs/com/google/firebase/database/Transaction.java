// Stand-in for Firebase Realtime Database's Transaction: the handler a DatabaseReference.runTransaction call
// runs on the node's current value; not the real client.
package com.google.firebase.database;

/**
 * Lacks Firebase's Transaction.abort(), so only success(...) builds a Result here.
 */
public class Transaction {

	public interface Handler {

		Result doTransaction(MutableData currentData);

		void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
	}

	public static class Result {

		final Object value;

		Result(Object value) {
			this.value = value;
		}
	}

	/** Commits the value the handler gave the data. */
	public static Result success(MutableData resultData) {
		return new Result(resultData.getValue());
	}
}
