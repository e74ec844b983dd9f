package app.picker.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.PictureSelectActivity;

import app.picker.R;

/**
 * a() starts media loading; b() only shows the disabled-permission tip and loads nothing.
 */
public class PermissionCallback implements f.b.a.d.j_2.e_2 {

    private final PictureSelectActivity activity;

    public PermissionCallback(PictureSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        PictureSelectActivity.loadMedia(activity);
    }

    @Override
    public void b() {
        ToastUtils.c(R.string.lib_pic_disable_permission_tip);
    }
}
