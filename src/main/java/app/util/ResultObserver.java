package app.util;

/**
 * Routes both values and errors into the same onResult callback.
 */
public final class ResultObserver implements h.a.p.b.f_2 {

    public final ResultCallback callback;

    public ResultObserver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void f(h.a.p.c.b disposable) {
    }

    @Override
    public void d(Object object) {
        // Passes each received value straight to the callback.
        callback.onResult(object);
    }

    // 出错时回调 null
    @Override
    public void c(Throwable e) {
        callback.onResult(null);
    }

    @Override
    public void a() {
    }
}
