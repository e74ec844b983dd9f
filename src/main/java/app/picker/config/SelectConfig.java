/*
 * Holds the picker's selection options in one shared, lazily created instance: media filter, count
 * limits, preview flag and the callback for the chosen entities.
 */
package app.picker.config;

import com.stark.picselect.entity.SelectMediaEntity;

import app.picker.callback.ResultCallback;

import java.util.List;

public class SelectConfig {
    public static volatile SelectConfig instance = null;
    public SelectFilter mediaType = SelectFilter.ALL;
    public int maxCount = 9;
    public int minCount = 1;
    public boolean showPreview = false;

    public ResultCallback<List<SelectMediaEntity>> resultCallback;

    /**
     * Double-checked locking; volatile makes the unlocked check safe, and the locked re-check
     * stops two threads each creating an instance.
     */
    public static SelectConfig getInstance() {
        if (instance == null) {
            synchronized (SelectConfig.class) {
                if (instance == null) {
                    instance = new SelectConfig();
                }
            }
        }
        return instance;
    }

    public enum SelectFilter {
        PHOTO, VIDEO, ALL
    }
}
