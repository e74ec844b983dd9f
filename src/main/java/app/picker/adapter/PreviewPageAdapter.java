/*
 * Shows picked media as pages; each holder carries a zoomable photo view, a video cover and play
 * and pause buttons. On Q and later a video cover comes from ThumbnailCache by its Uri string.
 * Otherwise a ThumbnailTask loads it in the background, stores it in the cache and rebinds the
 * page, while photos and any failure go to v.S0 with the Uri. Before Q both kinds go to v.T0 with
 * the file path, and stopAllVideos stops and forgets the VideoViews in playingVideos.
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
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import app.picker.R;
import app.picker.util.ThumbnailCache;

import f.b.a.d.v;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages of SelectMediaEntity items. Video items show a cover in coverView and other items use
 * photoView; below Q both are loaded by file path.
 */
public class PreviewPageAdapter extends RecyclerView.Adapter<PreviewPageAdapter.PreviewViewHolder> {

    public Context context;
    /**
     * Read by position in onBindViewHolder and sized by getItemCount; the caller's list is stored
     * as given, not copied.
     */
    public List<SelectMediaEntity> mediaEntities;
    /**
     * Only stopAllVideos reads this list. It stops the views that still report isPlaying and then
     * empties the list, so a second call does nothing.
     */
    public List<VideoView> playingVideos;
    public ContentResolver resolver;

    public PreviewPageAdapter(Context mContext, List<SelectMediaEntity> medias) {
        context = mContext;
        mediaEntities = medias;
        playingVideos = new ArrayList<>();
        // The resolver is fetched once here for ThumbnailTask, which calls loadThumbnail on it off
        // the main thread.
        resolver = mContext.getContentResolver();
    }

    public void stopAllVideos() {
        for (VideoView videoView : playingVideos) {
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
            }
        }
        playingVideos.clear();
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.preview_material_item_layout, parent, false);
        return new PreviewViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder holder, int position) {
        SelectMediaEntity entity = mediaEntities.get(position);
        // ContentResolver.loadThumbnail exists only from Q, so older releases are loaded by path
        // instead of by Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // Anything thrown in this try, while reading the cache, starting the task or
                // calling v.S0, is caught below.
                if ( entity.getType() == MediaType.Type.VIDEO) {
                    // Video covers come from the thumbnail cache, or are loaded in the background
                    Bitmap bitmap = ThumbnailCache.getInstance().cache.get(entity.getUri());
                    if(bitmap != null){
                        holder.coverView.setImageBitmap(bitmap);
                    }else {
                        // The position is captured at bind time. When the task succeeds it rebinds
                        // that position, which then finds the bitmap in the cache.
                        new ThumbnailTask(entity, position).execute(Uri.parse(entity.getUri()));
                    }
                } else {
                    v.S0(context, Uri.parse(entity.getUri()), holder.photoView);
                }
            } catch (Exception e) {
                // Any exception above falls back to v.S0 with the Uri, targeting coverView for
                // video items and photoView for the rest.
                v.S0(context, Uri.parse(entity.getUri()), entity.getType() == MediaType.Type.VIDEO ? holder.coverView : holder.photoView);
            }
        } else {
            v.T0(context, entity.getPath(), entity.getType() == MediaType.Type.VIDEO ? holder.coverView : holder.photoView);
        }
        // Holders are recycled between video and photo items, so both branches set every
        // visibility and listener.
        if (entity.getType() == MediaType.Type.VIDEO) {
            // Videos start in the paused look: the play button and cover show, and the pause
            // button and photo are hidden.
            holder.pauseButton.setVisibility(View.GONE);
            holder.playButton.setVisibility(View.VISIBLE);
            holder.coverView.setVisibility(View.VISIBLE);
            holder.photoView.setVisibility(View.GONE);
            // A new listener is made on every bind and given this adapter and the entity shown
            // now, so a recycled holder never keeps an earlier item's entity.
            holder.playButton.setOnClickListener(new VideoOpenClickListener(this, entity));
        } else {
            holder.pauseButton.setVisibility(View.GONE);
            holder.playButton.setVisibility(View.GONE);
            holder.coverView.setVisibility(View.GONE);
            holder.photoView.setVisibility(View.VISIBLE);
            // Cleared so that a holder reused for a photo keeps no video listener.
            holder.playButton.setOnClickListener(null);
            holder.pauseButton.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Follows the stored list, so changes to the caller's list appear once the adapter is
        // notified of them.
        return mediaEntities.size();
    }

    /**
     * Loads a cover off the main thread and caches it under the Uri string, the key
     * onBindViewHolder looks up.
     */
    public class ThumbnailTask extends AsyncTask<Uri, Void, Bitmap> {
        /**
         * Adapter position captured when the task was created; onPostExecute rebinds this
         * position.
         */
        public int position;

        /**
         * Only the position is kept. The entity argument is not stored.
         */
        public ThumbnailTask(SelectMediaEntity entity, int position) {
            this.position = position;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Bitmap doInBackground(Uri... uris) {
            // Stays null if loadThumbnail throws an IOException, and onPostExecute takes null as
            // failure.
            Bitmap thumbnail = null;
            try {
                // The 200x200 Size is a target hint. The null CancellationSignal means the load
                // cannot be cancelled once started.
                thumbnail = resolver.loadThumbnail(uris[0], new Size(200, 200), null);
                // The bitmap is cached on the background thread before onPostExecute runs, so the
                // rebind it triggers finds it.
                ThumbnailCache.getInstance().cache.put(uris[0].toString(), thumbnail);
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.e(e.toString());
            }
            return thumbnail;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Rebinding after a failed load would start the same task again
            if (bitmap != null) {
                // onPostExecute runs on the main thread, so the adapter is notified from the
                // thread RecyclerView expects.
                notifyItemChanged(position);
            }
        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        public PhotoView photoView;
        public ImageView playButton;
        public ImageView pauseButton;
        public ImageView coverView;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder here, so each bind only reads these fields.
            photoView = itemView.findViewById(R.id.photoView);
            playButton = itemView.findViewById(R.id.ivPlay);
            pauseButton = itemView.findViewById(R.id.ivPause);
            coverView = itemView.findViewById(R.id.videoCoverView);
        }
    }

}
