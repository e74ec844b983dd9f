/*
 * Backs a grid of selectable media: each bind draws the entity's thumbnail, shows a duration label
 * only for videos, and shows a numbered badge when the entity is checked. The badge number is the
 * entity's 1-based place in the shared MediaSource.selectedMedia list, so the checked flag and
 * that list must change together. A thumbnail tap goes to SelectClickListener, which toggles
 * selection, refreshes the whole grid and then calls clickListener. A preview-button tap goes to
 * ItemClickListener, which calls callback with the bound position.
 */
package app.picker.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import app.picker.R;
import app.picker.callback.MediaCallback;
import app.picker.util.MediaSource;
import f.b.a.d.v;

import java.util.List;

public class MediaGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored as given, so binding and getItemCount follow later changes to it
     * once the adapter is notified.
     */
    private List<SelectMediaEntity> items;
    Context context;
    /*点击选择回调*/
    public View.OnClickListener clickListener;
    /*点击预览事件*/
    public MediaCallback<SelectMediaEntity> callback;

    /*item data & layout*/
    public MediaGridAdapter(Context context, List<SelectMediaEntity> items) {
        this.context = context;
        this.items = items;
        context.getContentResolver();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.picture_select_item_layout, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridViewHolder viewHolder = (GridViewHolder) holder;
        SelectMediaEntity media = items.get(position);
        v.S0(context, Uri.parse(media.getUri()), viewHolder.thumbnailView);

        // Holders are recycled, so each branch sets both visibility and text; otherwise a row
        // reused from a video could keep an old duration.
        if (media.getType() == MediaType.Type.VIDEO) {
            viewHolder.durationView.setVisibility(View.VISIBLE);
            viewHolder.durationView.setText(duration(media.getDuration()));
        } else {
            viewHolder.durationView.setVisibility(View.GONE);
            viewHolder.durationView.setText("");
        }

        if (media.isChecked()) {
            viewHolder.selectBackground.setVisibility(View.VISIBLE);
            viewHolder.selectNumber.setVisibility(View.VISIBLE);
            // For a selection A, B, C the badge on B reads 2; the number follows click order, not
            // grid position.
            viewHolder.selectNumber.setText(MediaSource.selectedMedia.indexOf(media) + 1 + "");
        } else {
            viewHolder.selectBackground.setVisibility(View.GONE);
            viewHolder.selectNumber.setVisibility(View.GONE);
            viewHolder.selectNumber.setText("");
        }

        // New listeners are made on every bind so each captures this row's entity and position,
        // not those of the recycled holder's previous item.
        viewHolder.thumbnailView.setOnClickListener(new SelectClickListener(this, media));
        viewHolder.previewButton.setOnClickListener(new ItemClickListener(this, position, media));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Gives mm:ss below one hour, else hh:mm:ss; 75000 gives 01:15, and 3725000 gives 3725
     * seconds, 1 hour, 2 minutes, 5 seconds, so 01:02:05. Zero or less gives 00:00, and so does
     * anything under 1000.
     */
    public static String duration(long duration) {
        if (duration <= 0) {
            return "00:00";
        }
        long totalSeconds = duration / 1000;
        long totalMinutes = totalSeconds / 60;
        long totalHours = totalMinutes / 60;
        long ss = totalSeconds % 60;
        long mm = totalMinutes % 60;
        if (totalSeconds < 60) {
            return "00:" + padTwoDigits(totalSeconds);
        } else if (totalMinutes < 60) {
            return padTwoDigits(totalMinutes) + ":" + padTwoDigits(ss);
        } else {
            ss = (totalSeconds - totalHours * 3600 - mm * 60);
            return padTwoDigits(totalHours) + ":" + padTwoDigits(mm) + ":" + padTwoDigits(ss);
        }
    }

    /**
     * Pads only 0 to 9, so 7 becomes 07 while 12 and negative values keep their plain digits.
     */
    public static String padTwoDigits(long value) {
        return (value >= 0 && value < 10) ? "0" + value : String.valueOf(value);
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailView;
        TextView durationView;
        View selectBackground;
        TextView selectNumber;
        ImageView previewButton;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            CardView itemContainer = itemView.findViewById(R.id.itemContainer);
            thumbnailView = itemView.findViewById(R.id.ivPreviewImg);
            durationView = itemView.findViewById(R.id.tvVideoDuration);
            selectBackground = itemView.findViewById(R.id.selectBgView);
            selectNumber = itemView.findViewById(R.id.tvSelectNum);
            previewButton = itemView.findViewById(R.id.ivPreviewBtn);
        }
    }
}
