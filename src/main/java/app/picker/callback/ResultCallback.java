/*
 * A single-method callback that receives one result value from the picker.
 */
package app.picker.callback;

/**
 * Receives what the picker returns.
 */
public interface ResultCallback<T> {

    void onResult(T result);
}
