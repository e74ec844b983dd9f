/*
 * Forwards a tap on a grid item's preview button to the owning MediaGridAdapter's callback with
 * the position and entity captured when the row was bound.
 */
package app.picker.adapter;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import app.picker.callback.MediaCallback;

public class ItemClickListener implements View.OnClickListener {

    private final MediaGridAdapter adapter;
    private final int position;
    private final SelectMediaEntity media;

    public ItemClickListener(MediaGridAdapter adapter, int position, SelectMediaEntity media) {
        this.adapter = adapter;
        this.position = position;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at click time, so one set after binding still fires; with none set
        // the tap does nothing.
        MediaCallback<SelectMediaEntity> callback = adapter.callback;
        if (callback != null) {
            callback.onMediaClick(position, media);
        }
    }
}
