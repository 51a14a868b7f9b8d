// Stand-in for Firebase Storage's StorageTask: a real play-services Task whose every method is handed to the
// Task of an inner TaskCompletionSource (listeners and continuations receive this StorageTask itself),
// plus progress listeners. Subclasses complete it on the main thread.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class StorageTask<ResultT> extends Task<ResultT> {

	private final TaskCompletionSource<ResultT> source = new TaskCompletionSource<>();
	private final List<OnProgressListener<? super ResultT>> progressListeners = new ArrayList<>();

	StorageTask() {
	}

	// ---- used by subclasses, on the main thread ----

	void reportProgress(ResultT snapshot) {
		for (OnProgressListener<? super ResultT> listener : new ArrayList<>(progressListeners)) {
			listener.onProgress(snapshot);
		}
	}

	void succeed(ResultT result) {
		source.setResult(result);
	}

	void fail(Exception e) {
		source.setException(e);
	}

	private Task<ResultT> inner() {
		return source.getTask();
	}

	// ---- progress ----

	public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
		// Only this plain overload exists here, whereas Firebase also takes an Activity or
		// Executor and offers addOnPausedListener.
		progressListeners.add(listener);
		return this;
	}

	// ---- Task, handed to the inner task ----

	@Override
	public StorageTask<ResultT> addOnCanceledListener(OnCanceledListener listener) {
		inner().addOnCanceledListener(listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
		inner().addOnCanceledListener(activity, listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
		inner().addOnCanceledListener(executor, listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
		inner().addOnCompleteListener(task -> listener.onComplete(this));
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnCompleteListener(Activity activity, OnCompleteListener<ResultT> listener) {
		inner().addOnCompleteListener(activity, task -> listener.onComplete(this));
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
		inner().addOnCompleteListener(executor, task -> listener.onComplete(this));
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
		inner().addOnFailureListener(listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) {
		inner().addOnFailureListener(activity, listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
		inner().addOnFailureListener(executor, listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
		inner().addOnSuccessListener(listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) {
		inner().addOnSuccessListener(activity, listener);
		return this;
	}

	@Override
	public StorageTask<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
		inner().addOnSuccessListener(executor, listener);
		return this;
	}

	@Override
	public <R> Task<R> continueWith(Continuation<ResultT, R> continuation) {
		return inner().continueWith(task -> continuation.then(this));
	}

	@Override
	public <R> Task<R> continueWith(Executor executor, Continuation<ResultT, R> continuation) {
		return inner().continueWith(executor, task -> continuation.then(this));
	}

	@Override
	public <R> Task<R> continueWithTask(Continuation<ResultT, Task<R>> continuation) {
		return inner().continueWithTask(task -> continuation.then(this));
	}

	@Override
	public <R> Task<R> continueWithTask(Executor executor, Continuation<ResultT, Task<R>> continuation) {
		return inner().continueWithTask(executor, task -> continuation.then(this));
	}

	@Override
	public <R> Task<R> onSuccessTask(SuccessContinuation<ResultT, R> continuation) {
		return inner().onSuccessTask(continuation);
	}

	@Override
	public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<ResultT, R> continuation) {
		return inner().onSuccessTask(executor, continuation);
	}

	@Override
	public Exception getException() {
		return inner().getException();
	}

	@Override
	public ResultT getResult() {
		return inner().getResult();
	}

	@Override
	public <X extends Throwable> ResultT getResult(Class<X> exceptionType) throws X {
		return inner().getResult(exceptionType);
	}

	@Override
	public boolean isCanceled() {
		// Never true here, since there is no cancel(), unlike Firebase's StorageTask, which also
		// has pause() and resume().
		return inner().isCanceled();
	}

	@Override
	public boolean isComplete() {
		return inner().isComplete();
	}

	@Override
	public boolean isSuccessful() {
		return inner().isSuccessful();
	}
}
