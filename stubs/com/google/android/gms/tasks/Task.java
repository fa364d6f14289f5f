// Stand-in for Play services: a finished call's result, or the failure that getResult throws.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception failure;

    public Task(TResult result, Exception failure) { this.result = result; this.failure = failure; }

    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        // Other failure types give ClassCastException, not RuntimeExecutionException.
        if (failure != null) throw type.cast(failure);
        return result;
    }
}
