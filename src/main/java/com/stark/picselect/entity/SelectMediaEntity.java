/*
 * A mutable bean for one listed photo or video: its uri, paths, name, type, length, size and
 * checked flag. cloneThis gives an independent copy for results.
 */
package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

/**
 * One photo or video row of the MediaStore, as listed and picked by the picker.
 */
public class SelectMediaEntity {
    /*content uri, e.g. content://media/external/images/media/12*/
    private String uri;
    /*file path (the _data column), read below Q*/
    private String path;
    /*copy made on Q and later, set by MediaCopySource*/
    private String androidQPath;
    private String mediaName;
    private MediaType.Type type;
    /*video length in milliseconds, 0 for photos*/
    private long duration;
    /*bytes*/
    private long size;
    /**
     * True while the item is picked; clearMedia resets it for every picked item before emptying
     * the selection, so a new session shows no stale checks.
     */
    private boolean checked;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAndroidQPath() {
        return androidQPath;
    }

    public void setAndroidQPath(String androidQPath) {
        this.androidQPath = androidQPath;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public MediaType.Type getType() {
        return type;
    }

    public void setType(MediaType.Type type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * A separate entity with the same values, so the result list can be changed without touching the
     * picker's own rows.
     */
    public SelectMediaEntity cloneThis() {
        // Every field is a String, an enum or a primitive, so this field-by-field copy shares
        // nothing that can change; a later setter call on one side leaves the other alone.
        SelectMediaEntity copy = new SelectMediaEntity();
        copy.uri = uri;
        copy.path = path;
        copy.androidQPath = androidQPath;
        copy.mediaName = mediaName;
        copy.type = type;
        copy.duration = duration;
        copy.size = size;
        copy.checked = checked;
        return copy;
    }
}
