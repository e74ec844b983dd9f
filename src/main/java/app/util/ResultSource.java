package app.util;

/**
 * Only keeps the callback and declares no methods of its own.
 */
public final class ResultSource implements h.a.p.b.d {
    public final ResultCallback callback;

    public ResultSource(ResultCallback callback) {
        this.callback = callback;
    }
}
