package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for Play services' Task: its work runs on the main looper after the call that made
 * the task has returned; then each listener gets the outcome.
 */
public class Task<TResult> {
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /**
     * Public and given its work, unlike Play services, where Task is abstract and made through
     * Tasks or a TaskCompletionSource.
     */
    public Task(Callable<TResult> work) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                result = work.call();
            } catch (Exception e) {
                exception = e;
            }
            complete = true;
            for (OnCompleteListener<TResult> listener : listeners) {
                listener.onComplete(this);
            }
            listeners.clear();
        });
    }

    /** Whether the work has ended without an exception. */
    public boolean p() {
        return complete && exception == null;
    }

    public TResult getResult() {
        if (!p()) {
            // A failed task also throws IllegalStateException here, where Play services throws
            // RuntimeExecutionException.
            throw new IllegalStateException("Task has no result", exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (complete) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(task -> {
            if (task.p()) {
                listener.onSuccess(task.getResult());
            }
        });
    }
}
