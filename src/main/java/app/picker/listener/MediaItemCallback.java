/*
 * Media-click callback that ignores the position and entity it gets and asks PictureSelectActivity
 * to refresh its selected-items view on every click.
 */
package app.picker.listener;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import app.picker.callback.MediaCallback;

public class MediaItemCallback implements MediaCallback<SelectMediaEntity> {
    private final PictureSelectActivity activity;

    public MediaItemCallback(PictureSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaClick(int position, SelectMediaEntity media) {
        activity.refreshSelectedView();
    }

}
