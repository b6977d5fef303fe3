package com.google.android.gms.tasks;

/** Stand-in: told when a task ends, whether it succeeded or failed. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
