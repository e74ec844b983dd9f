package app.picker.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.PictureSelectActivity;

import app.picker.config.SelectConfig;

import h.a.l.b;

import java.util.List;

/**
 * Receives the Boolean from MediaCopySource. Only d() acts; the other callbacks do nothing.
 */
public class SelectResultObserver implements h.a.h_2 {

    private final PictureSelectActivity activity;
    private final List selectedMedia;

    public SelectResultObserver(PictureSelectActivity activity, List selectedMedia) {
        this.activity = activity;
        this.selectedMedia = selectedMedia;
    }

    @Override
    public void f(b d) {

    }

    @Override
    public void d(Object s) {
        boolean isCopySucceed = (Boolean) s;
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
            ToastUtils.d("素材选择失败，请重试！");
        }
    }

    @Override
    public void c(Throwable e) {

    }

    @Override
    public void a() {

    }
}
