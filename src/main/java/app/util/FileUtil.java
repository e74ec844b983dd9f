/*
 * File helpers for choosing the media folder for videos, music or pictures, and for copying the
 * content behind a Uri into a file path.
 */
package app.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileUtil {

    public enum MediaType {
        VIDEO,
        AUDIO,
        IMAGE
    }

    public static String getMediaDirectory(MediaType type, boolean isShareExternalDir) {
        // Android 10 (Q) and later use a standard Environment name such as "Movies"; earlier
        // versions use the path from PathUtils.
        boolean isAboveQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        // Every enum case assigns this below, so it is never left null.
        String externalDir = null;
        switch (type) {
            case VIDEO:
                externalDir = isAboveQ ? Environment.DIRECTORY_MOVIES :
                        PathUtils.getExternalMoviesPath();
                break;
            case AUDIO:
                externalDir = isAboveQ ? Environment.DIRECTORY_MUSIC : PathUtils.getExternalMusicPath();
                break;
            case IMAGE:
                externalDir = isAboveQ ? Environment.DIRECTORY_PICTURES : PathUtils.getExternalPicturesPath();
                break;
        }
        // 共享目录
        if (isShareExternalDir) {
            // Appends the package name as a subfolder; e.g. Movies becomes Movies/<package name>
            // on Android 10 and later.
            externalDir += (File.separator + Utils.getApp().getPackageName());
        }
        return externalDir;
    }


    /**
     * Returns dest when the copy succeeds and an empty string otherwise. That covers a null Uri,
     * an empty dest, a stream that cannot be opened, a file that cannot be created, or a false
     * result from the copy call.
     */
    public static String copyUriToFile(Uri uri, String dest) {
        if (uri == null || TextUtils.isEmpty(dest)) return "";
        ContentResolver contentResolver = Utils.getApp().getContentResolver();
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = contentResolver.openInputStream(uri);
            // Creates the file, along with any missing parent folders, before it is opened for
            // writing.
            if (FileUtils.createOrExistsFile(dest)) {
                fos = new FileOutputStream(dest);
                if (h.a.p.g.a.Y(is, fos)) {
                    return dest;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally, whether the copy finished, failed or threw.
            CloseUtils.closeIOQuietly(is);
            CloseUtils.closeIOQuietly(fos);
        }
        return "";
    }

}
