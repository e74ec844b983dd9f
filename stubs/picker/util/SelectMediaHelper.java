// Stand-in for the vendor's media helper picker.util.SelectMediaHelper (not served): lists the phone's
// photos and/or videos by querying MediaStore through the ContentResolver, newest first.
package picker.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import app.picker.config.SelectConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectMediaHelper {

    /** Columns read from both tables (a provider may leave any of them out). */
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED
    };
    /** The image columns plus the video length in milliseconds. */
    private static final String[] VIDEO_PROJECTION = {
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.Video.VideoColumns.DURATION
    };
    private static final String SORT_ORDER = MediaStore.MediaColumns.DATE_ADDED + " DESC";

    /**
     * PHOTO reads MediaStore.Images, VIDEO reads MediaStore.Video, ALL (or null) reads both; the rows
     * come back newest first (date_added, descending). Call off the main thread. Empty when the store
     * cannot be read.
     */
    public static List<SelectMediaEntity> getSelectPhotoAlbumList(Context context, SelectConfig.SelectFilter filter) {
        List<Row> rows = new ArrayList<>();
        if (filter != SelectConfig.SelectFilter.VIDEO) {
            query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, MediaType.Type.IMAGE, rows);
        }
        if (filter != SelectConfig.SelectFilter.PHOTO) {
            query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, MediaType.Type.VIDEO, rows);
        }
        // Stable sort: rows with the same date keep the provider's order, photos before videos.
        Collections.sort(rows, new Comparator<Row>() {
            @Override
            public int compare(Row a, Row b) {
                return Long.compare(b.dateAdded, a.dateAdded);
            }
        });
        List<SelectMediaEntity> list = new ArrayList<>(rows.size());
        for (Row row : rows) {
            list.add(row.media);
        }
        return list;
    }

    private static void query(Context context, Uri tableUri, String[] projection, MediaType.Type type, List<Row> rows) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(tableUri, projection, null, null, SORT_ORDER);
            if (cursor == null) {
                return;
            }
            int idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
            int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            int nameColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
            int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int dateColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);
            int durationColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
            if (idColumn < 0) {
                return;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                String path = dataColumn < 0 ? null : cursor.getString(dataColumn);
                String name = nameColumn < 0 ? null : cursor.getString(nameColumn);
                if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(path)) {
                    name = new File(path).getName();
                }
                if (TextUtils.isEmpty(name)) {
                    name = (type == MediaType.Type.VIDEO ? "video_" : "image_") + id;
                }
                SelectMediaEntity media = new SelectMediaEntity();
                media.setUri(ContentUris.withAppendedId(tableUri, id).toString());
                media.setPath(path);
                media.setMediaName(name);
                media.setType(type);
                media.setSize(sizeColumn < 0 ? 0 : cursor.getLong(sizeColumn));
                media.setDuration(type == MediaType.Type.VIDEO && durationColumn >= 0 ? cursor.getLong(durationColumn) : 0);
                rows.add(new Row(media, dateColumn < 0 ? 0 : cursor.getLong(dateColumn)));
            }
        } catch (RuntimeException e) {
            // No permission or no media provider: this table adds nothing.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static class Row {
        final SelectMediaEntity media;
        final long dateAdded;

        Row(SelectMediaEntity media, long dateAdded) {
            this.media = media;
            this.dateAdded = dateAdded;
        }
    }
}
