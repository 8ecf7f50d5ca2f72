// Stand-in for Google Play services' Task: a task that has already completed; see README.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<TResult> {
    private final boolean successful;

    public Task(boolean successful) { this.successful = successful; }

    // The task is already complete, so the listener is told at once.
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() { return successful; }
}
