// Stand-in for Play services tasks (not served here): the in-memory work is done at once and never fails.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Task<TResult> {

    private final TResult result;

    public Task(@Nullable TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    @Nullable
    public Exception getException() {
        return null;
    }

    @Nullable
    public TResult getResult() {
        return result;
    }

    /** The listener runs later on the main looper, as with a real task. */
    @NonNull
    public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
