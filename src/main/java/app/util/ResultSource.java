package app.util;

/**
 * Keeps the callback and hands it the emitter on subscribe.
 */
public final class ResultSource implements io.reactivex.rxjava3.core.ObservableOnSubscribe {
    public final ResultCallback callback;

    public ResultSource(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        callback.subscribe(emitter);
    }
}
