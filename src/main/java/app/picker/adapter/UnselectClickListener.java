/*
 * Removes a preview-strip entity from the selection when its delete button is tapped, then reports
 * the bound position and entity to the PreviewAdapter's callback.
 */
package app.picker.adapter;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import app.picker.callback.MediaCallback;
import app.picker.util.MediaSource;

public class UnselectClickListener implements View.OnClickListener {

    private final PreviewAdapter adapter;
    private final SelectMediaEntity media;
    private final int position;

    public UnselectClickListener(PreviewAdapter adapter, SelectMediaEntity media, int position) {
        this.adapter = adapter;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Flag, shared list and strip are updated before the callback, so the callback already
        // sees the shorter selection.
        media.setChecked(false);
        MediaSource.selectedMedia.remove(media);
        adapter.notifyDataSetChanged();

        /*回调选中状态*/
        MediaCallback<SelectMediaEntity> callback = adapter.callback;
        if (callback != null) {
            callback.onMediaClick(position, media);
        }
    }
}
