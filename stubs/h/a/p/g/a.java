// Stand-in for the vendor's static helpers merged into the minified host class h.a.p.g.a (not served): t runs
// a ResultCallback off the main thread with RxJava 3 and answers on the main thread, D is the app's version
// name, Y copies a stream. (The host's close-quietly helper q is utilcode's CloseUtils.closeIOQuietly:
// callers use that.)
package h.a.p.g;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.util.ResultCallback;
import app.util.ResultObserver;
import app.util.ResultSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class a {

    /**
     * Runs callback.subscribe on an io thread and delivers what it emits (or null on an error) to
     * callback.onResult on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static <T> void t(ResultCallback<T> callback) {
        Observable.create(new ResultSource(callback))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command)))
                .subscribe(new ResultObserver(callback));
    }

    /** The app's version name, "" when it cannot be read. */
    public static String D(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Copies all of in to out; true when everything was copied. Neither stream is closed. */
    public static boolean Y(InputStream in, OutputStream out) {
        if (in == null || out == null) {
            return false;
        }
        byte[] buffer = new byte[8192];
        try {
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
