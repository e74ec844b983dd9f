/*
 * Shows a grid of album images behind a fixed add tile. Position 0 is the add tile (view type 1),
 * and each later position p shows albums[p-1] (type 2). The item count is albums.size()+1, or 1
 * when the list is null or empty. Both kinds share one layout and ViewHolder. Taps go to the
 * public callback field with source 1 or 2, so that field must be set before any tile is tapped.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dshark.app.yingcang.R;

import java.util.List;

import app.model.TagItem;

import stark.common.basic.view.RoundImageView;
import com.bumptech.glide.Glide;

public class AlbumAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<TagItem> albums;
    /**
     * No constructor assigns this; the owner sets it directly.
     */
    public Callback callback;

    public AlbumAdapter(Context context, List<TagItem> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_album_add, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // For the add tile, the position passed to the callback is the adapter position, which is
        // 0.
        if (getItemViewType(position) == 1) {
            viewHolder.image.setImageResource(R.drawable.aatianjiazhaopian);
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onItemClicked(1, position, albums);
                }
            });
        } else {
            // 第一项为添加按钮，图片下标需减一
            final int index = position - 1;
            // Glide loads the image from the item's path. For example, adapter position 3 shows
            // albums[2].
            Glide.with(context).load(albums.get(index).path).into(viewHolder.image);
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback receives the list index, not the adapter position.
                    callback.onItemClicked(2, index, albums);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (albums == null || albums.size() == 0) {
            return 1;
        }
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getItemCount() {
        return albums == null || albums.size() == 0 ? 1 : 1 + albums.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView image;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivAlbumAddImage);
        }
    }

    /**
     * Told which item was clicked: source 1 is the add button, 2 an album image.
     */
    public interface Callback {
        void onItemClicked(int source, int position, List<TagItem> albums);
    }
}
