/*
 * Passes a runtime permission result from PermissionUtils to the PictureSelectActivity given to
 * its constructor.
 */
package app.picker.listener;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.PictureSelectActivity;

import app.picker.R;

/**
 * onGranted() starts media loading; onDenied() only shows the disabled-permission tip and loads nothing.
 */
public class PermissionCallback implements PermissionUtils.SimpleCallback {

    private final PictureSelectActivity activity;

    public PermissionCallback(PictureSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        PictureSelectActivity.loadMedia(activity);
    }

    @Override
    public void onDenied() {
        // A denial leaves the activity open; no new permission request is made here.
        ToastUtils.showShort(R.string.lib_pic_disable_permission_tip);
    }
}
