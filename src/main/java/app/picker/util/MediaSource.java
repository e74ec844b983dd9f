/*
 * Static lists shared across the picker: every listed item, its photo and video subsets, and the
 * picked items. PictureSelectActivity refills them on each load.
 */
package app.picker.util;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker state shared by the activity, its pages and adapters. The lists are never replaced, only
 * refilled, because the adapters hold them.
 */
public class MediaSource {
    /*选中的素材，按选择顺序*/
    public static final List<SelectMediaEntity> selectedMedia = new ArrayList<>();
    /*全部素材（图片和视频）*/
    public static final List<SelectMediaEntity> allMedia = new ArrayList<>();
    /**
     * onMediaLoaded fills this with allMedia's non-video items; videos takes the VIDEO ones.
     */
    public static final List<SelectMediaEntity> photos = new ArrayList<>();
    public static final List<SelectMediaEntity> videos = new ArrayList<>();
}
