/*
 * Runs a callable that yields a LottieResult, either inline in the constructor or on a shared
 * pool. It stores that single result and reports it to success or failure listeners on the main
 * thread. setResult rejects a second result and posts the dispatch to the main looper. A listener
 * added after the result exists is called at once if the result matches its kind.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.utils.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class LottieTask<T> {
	/**
	 * Shared by every task; a cached pool creates threads as needed and reuses idle ones.
	 */
	public static Executor executor = Executors.newCachedThreadPool();

	public final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Insertion-ordered sets: a listener added twice is kept once, and listeners are notified in
	 * the order they were added.
	 */
	public final Set<LottieListener<T>> successListeners = new LinkedHashSet<>(1);
	public final Set<LottieListener<Throwable>> failureListeners = new LinkedHashSet<>(1);

	/**
	 * Volatile because it is written on a pool thread and read on the main thread and during
	 * listener registration.
	 */
	public volatile LottieResult<T> result = null;
	public class TaskFuture extends FutureTask<LottieResult<T>> {
		public TaskFuture(Callable<LottieResult<T>> callable) {
			super(callable);
		}

		@Override
		public void done() {
			if (isCancelled()) {
				// Cancelled tasks don't notify any listener.
				return;
			}

			try {
				// done() runs after completion, so get() returns at once; an ExecutionException
				// from the callable becomes a failure result.
				setResult(get());
			} catch (InterruptedException | ExecutionException e) {
				setResult(new LottieResult<>(e));
			}
		}
	}

	public LottieTask(Callable<LottieResult<T>> callable) {
		this(callable, false);
	}

	public LottieTask(Callable<LottieResult<T>> callable, boolean runNow) {
		if (runNow) {
			try {
				// With runNow the callable runs on the caller's thread, and any throwable becomes
				// a failure result; notification still goes through the main-thread handler.
				setResult(callable.call());
			} catch (Throwable e) {
				setResult(new LottieResult<T>(e));
			}
		} else {
			// Runs the task on the executor.
			executor.execute(new TaskFuture(callable));
		}
	}

	/**
	 * Add a success listener. It is called right away if a value is already available.
	 */
	public synchronized LottieTask<T> addSuccessListener(LottieListener<T> listener) {
		// A late success listener is called right away on the registering thread and also stays
		// registered.
		if (result != null && result.getValue() != null) {
			listener.onResult(result.getValue());
		}

		successListeners.add(listener);
		return this;
	}

	/**
	 * Remove a task listener.
	 */
	public synchronized LottieTask<T> removeSuccessListener(LottieListener<T> listener) {
		successListeners.remove(listener);
		return this;
	}

	/**
	 * Add a failure listener. It is called right away if an exception is already available.
	 */
	public synchronized LottieTask<T> addFailureListener(LottieListener<Throwable> listener) {
		if (result != null && result.getException() != null) {
			listener.onResult(result.getException());
		}

		failureListeners.add(listener);
		return this;
	}

	/**
	 * Remove a task listener.
	 */
	public synchronized LottieTask<T> removeFailureListener(LottieListener<Throwable> listener) {
		failureListeners.remove(listener);
		return this;
	}

	public final void dispatchResult() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (result == null) {
					return;
				}
				LottieResult<T> value = result;
				// Any result with a null value is treated as a failure and its exception is passed
				// on.
				if (value.getValue() != null) {
					notifySuccess(value.getValue());
				} else {
					notifyFailure(value.getException());
				}
			}
		});
	}

	/** A task may only be set once. */
	public final void setResult(LottieResult<T> result) {
		if (this.result != null) {
			throw new IllegalStateException("A task may only be set once.");
		}
		this.result = result;
		dispatchResult();
	}

	public final synchronized void notifySuccess(T t) {
		// Iterate over a copy of the listeners.
		List<LottieListener<T>> listeners = new ArrayList<>(successListeners);
		for (LottieListener<T> l : listeners) {
			l.onResult(t);
		}
	}

	public final synchronized void notifyFailure(Throwable t) {
		List<LottieListener<Throwable>> listeners = new ArrayList<>(failureListeners);
		if (listeners.isEmpty()) {
			// With no failure listener, the error is only logged and is neither rethrown nor
			// stored.
			Logger.warning("Lottie encountered an error but no failure listener was added:", t);
			return;
		}

		for (LottieListener<Throwable> l : listeners) {
			l.onResult(t);
		}
	}
}
