/*
 * Handles the confirm tap: it drops repeated taps, enforces the minimum count, clones the
 * selection, and either returns it at once or, on Android Q and later with previews on, copies the
 * files in the background behind a progress dialog first. The same clone list goes to both
 * MediaCopySource and SelectResultObserver.
 */
package app.picker.listener;

import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import app.picker.R;
import app.picker.config.SelectConfig;
import app.picker.dialog.VideoProgressDialog;
import app.picker.util.MediaSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ConfirmClickListener implements View.OnClickListener {

    private final PictureSelectActivity activity;

    public ConfirmClickListener(PictureSelectActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The shared timestamp is updated even for dropped taps, so taps at 0, 400 and 800 ms let
        // only the first through, since each gap is 400 ms.
        boolean isFastClick = (currentTime - PictureSelectActivity.lastClickTime <= 500);
        PictureSelectActivity.lastClickTime = currentTime;
        if (isFastClick) {
            return;
        }
        if (MediaSource.selectedMedia.size() < SelectConfig.getInstance().minCount) {
            ToastUtils.showShort(activity.getString(R.string.select_count_small_mincount, SelectConfig.getInstance().minCount));
        } else {
            if (SelectConfig.getInstance().resultCallback != null) {
                List<SelectMediaEntity> selectedMediaClones = new ArrayList<>();
                // Clones keep the paths the copy step sets, and later edits to the live selection,
                // apart from each other.
                for (SelectMediaEntity media : MediaSource.selectedMedia) {
                    selectedMediaClones.add(media.cloneThis());
                }

                if (SelectConfig.getInstance().showPreview && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // A dialog left from an earlier confirm is dismissed first so only one is
                    // shown.
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                    activity.progressDialog = new VideoProgressDialog(activity);
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();

                    // Copying runs on the IO scheduler and the result arrives on the main thread,
                    // where the observer touches the dialog and activity.
                    Observable.create(new MediaCopySource(activity, selectedMediaClones))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SelectResultObserver(activity, selectedMediaClones));
                } else {
                    PictureSelectActivity.returnResult(activity, selectedMediaClones);
                }
            }
        }
    }


}
