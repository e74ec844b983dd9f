package app.picker.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.PictureSelectActivity;

import app.picker.config.SelectConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Receives the Boolean from MediaCopySource. An error acts as a false result; the other callbacks
 * do nothing.
 */
public class SelectResultObserver implements Observer<Boolean> {

    private final PictureSelectActivity activity;
    private final List selectedMedia;

    public SelectResultObserver(PictureSelectActivity activity, List selectedMedia) {
        this.activity = activity;
        this.selectedMedia = selectedMedia;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean isCopySucceed) {
        // On success the callback is cleared after one delivery, so a later confirm finds it null.
        if (isCopySucceed) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
            }
            SelectConfig.getInstance().resultCallback.onResult(selectedMedia);
            SelectConfig.getInstance().resultCallback = null;
            activity.finish();
        } else {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
            }
            ToastUtils.showShort("素材选择失败，请重试！");
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed copy is shown as the failed result: the dialog closes and the toast asks to retry.
        onNext(false);
    }

    @Override
    public void onComplete() {

    }
}
