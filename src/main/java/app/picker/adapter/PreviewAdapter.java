/*
 * Backs the strip of already selected media, each row showing a thumbnail, a duration for videos
 * and a delete button. On Android Q and later, video thumbnails come from the shared
 * ThumbnailCache keyed by URI string; a miss starts a ThumbnailLoadTask that loads a 200 by 200
 * thumbnail off the main thread, stores it and asks for the row to be rebound, and the rebind then
 * finds it in the cache. The delete button hands the entity and bound position to
 * UnselectClickListener, which drops it from MediaSource.selectedMedia and then calls callback.
 */
package app.picker.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import app.picker.R;
import app.picker.callback.MediaCallback;
import app.picker.util.ThumbnailCache;
import f.b.a.d.v;

import java.io.IOException;
import java.util.List;

public class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SelectMediaEntity> items;
    Context context;
    /**
     * Fetched once here and shared by every ThumbnailLoadTask.
     */
    private ContentResolver resolver;
    /*选中媒体回调*/
    public MediaCallback<SelectMediaEntity> callback;

    /*item data & layout*/
    public PreviewAdapter(Context context, List<SelectMediaEntity> items) {
        this.context = context;
        this.items = items;
        this.resolver = context.getContentResolver();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.picture_bottom_preview_item_layout, parent, false);
        return new PreviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PreviewViewHolder viewHolder = (PreviewViewHolder) holder;
        SelectMediaEntity media = items.get(position);
        // ContentResolver.loadThumbnail exists only from API 29, so the cache and task path is
        // limited to Q and later; earlier versions pass the file path instead of the URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (media.getType() == MediaType.Type.VIDEO) {
                    Bitmap bitmap = ThumbnailCache.getInstance().cache.get(media.getUri());
                    if (bitmap != null) {
                        viewHolder.thumbnailView.setImageBitmap(bitmap);
                    } else {
                        // Nothing is drawn into the view on a miss; the image appears only after
                        // the task ends and the row rebinds.
                        ThumbnailLoadTask task = new ThumbnailLoadTask(media, position);
                        task.execute(Uri.parse(media.getUri()));
                    }
                } else {
                    v.S0(context, Uri.parse(media.getUri()), viewHolder.thumbnailView);
                }
            } catch (Exception ignored) {
                // Any exception thrown above falls back to the same call used for non-video items.
                v.S0(context, Uri.parse(media.getUri()), viewHolder.thumbnailView);
            }
        } else {
            v.T0(context, media.getPath(), viewHolder.thumbnailView);
        }

        // Reset both ways because holders are recycled between video and image rows.
        if (media.getType() == MediaType.Type.VIDEO) {
            viewHolder.durationView.setVisibility(View.VISIBLE);
            viewHolder.durationView.setText(duration(media.getDuration()));
        } else {
            viewHolder.durationView.setVisibility(View.GONE);
            viewHolder.durationView.setText("");
        }

        viewHolder.deleteButton.setOnClickListener(new UnselectClickListener(this, media, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Same logic as MediaGridAdapter.duration: 45000 ms gives 00:45, 3725000 ms gives 01:02:05.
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

    public static String padTwoDigits(long value) {
        return (value >= 0 && value < 10) ? "0" + value : String.valueOf(value);
    }

    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailView;
        TextView durationView;
        ImageView deleteButton;

        public PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.ivPreviewImg);
            durationView = itemView.findViewById(R.id.tvDuration);
            deleteButton = itemView.findViewById(R.id.ivDelete);
        }
    }

    /**
     * Non-static so it can reach the adapter's resolver and notifyItemChanged; an AsyncTask
     * instance runs only once, so each cache miss makes a new one.
     */
    public class ThumbnailLoadTask extends AsyncTask<Uri, Void, Bitmap> {

        /**
         * Index captured at bind time; onPostExecute refreshes whichever row holds this index when
         * the task ends.
         */
        private int position;

        public ThumbnailLoadTask(SelectMediaEntity bean, int position) {
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Uri... params) {
            Bitmap bitmap = null;
            //这里执行具体的查询缩略图信息的过程
            try {
                // Runs on a background thread; the key is the URI's string form, the same value
                // onBindViewHolder looks up through media.getUri().
                bitmap = resolver.loadThumbnail(params[0], new Size(200, 200), null);
                ThumbnailCache.getInstance().cache.put(params[0].toString(), bitmap);
            } catch (IOException e) {
                // On failure nothing is cached and null reaches onPostExecute.
                e.printStackTrace();
                LogUtils.e(e.toString());
            }
            return bitmap;
        }

        /**
         * Runs on the main thread, so it may touch the adapter; the bitmap argument is ignored and
         * the rebind reads the cache instead.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            /*给对应View设置缩略图*/
            notifyItemChanged(position);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }
}
