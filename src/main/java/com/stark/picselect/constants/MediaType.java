/*
 * Holds the enum that tells photos from videos.
 */
package com.stark.picselect.constants;

/**
 * Kinds of media the picker lists.
 */
public class MediaType {

    public enum Type {
        IMAGE, VIDEO
    }
}
