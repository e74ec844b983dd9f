/*
 * subscribe pushes values into an RxJava emitter, and onResult receives each result.
 */
package app.util;

/**
 * function: 结果回调接口
 */
public interface ResultCallback<T> {

    void onResult(T result);

    void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<T> emitter);
}
