/*
 * Bridges an RxJava Observer to a ResultCallback by passing each emitted value to onResult. The
 * Disposable is not kept, so this observer cannot cancel its subscription, and completion triggers
 * nothing.
 */
package app.util;

public final class ResultObserver implements io.reactivex.rxjava3.core.Observer {

    public final ResultCallback callback;

    public ResultObserver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object object) {
        callback.onResult(object);
    }

    // 出错时回调 null
    @Override
    public void onError(Throwable e) {
        callback.onResult(null);
    }

    @Override
    public void onComplete() {
    }
}
