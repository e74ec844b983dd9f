/*
 * A process-wide singleton map of video thumbnail bitmaps, created lazily with double-checked
 * locking.
 */
package app.picker.util;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Video thumbnails keyed by the uri string, filled by the preview adapters' background loads.
 */
public class ThumbnailCache {
    /**
     * volatile makes the instance written under the lock visible to threads that read it without
     * taking the lock.
     */
    private static volatile ThumbnailCache instance;

    /**
     * Synchronized so that background loads can put entries at the same time; iterating it still
     * needs a block synchronized on the map.
     */
    public final Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());

    public static ThumbnailCache getInstance() {
        if (instance == null) {
            synchronized (ThumbnailCache.class) {
                if (instance == null) {
                    instance = new ThumbnailCache();
                }
            }
        }
        return instance;
    }
}
