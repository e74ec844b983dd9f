/*
 * Toggles a grid entity's selection in both its checked flag and the shared
 * MediaSource.selectedMedia list, then refreshes the whole grid so every badge number is
 * recomputed, and finally passes the tapped view to the adapter's clickListener.
 */
package app.picker.adapter;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import app.picker.config.SelectConfig;
import app.picker.util.MediaSource;

public class SelectClickListener implements View.OnClickListener {

    private final MediaGridAdapter adapter;
    private final SelectMediaEntity media;

    public SelectClickListener(MediaGridAdapter adapter, SelectMediaEntity media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (media.isChecked()) {
            media.setChecked(false);
            MediaSource.selectedMedia.remove(media);
        } else {
            // At the limit, maxCount above 1 ignores the tap, maxCount 1 swaps the selection, and
            // 0 or less ignores it; with maxCount 1 and A selected, tapping B unchecks and removes
            // A, then adds B.
            if (SelectConfig.getInstance().maxCount == MediaSource.selectedMedia.size()) {
                if (SelectConfig.getInstance().maxCount > 1) {
                    return;
                } else {
                    if (SelectConfig.getInstance().maxCount >= 1) {
                        SelectMediaEntity lastChecked = MediaSource.selectedMedia.get(MediaSource.selectedMedia.size() - 1);
                        lastChecked.setChecked(false);
                        MediaSource.selectedMedia.remove(lastChecked);
                    } else {
                        return;
                    }
                }
            }
            media.setChecked(true);
            MediaSource.selectedMedia.add(media);
        }
        adapter.notifyDataSetChanged();
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(view);
        }
    }
}
