package app.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import f.b.a.d.c;
import f.b.a.d.h_2;
import f.b.a.d.v;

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
        // versions use the value from h_2.
        boolean isAboveQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        String externalDir = null;
        // type must not be null, because a switch on a null enum throws NullPointerException.
        switch (type) {
            case VIDEO:
                externalDir = isAboveQ ? Environment.DIRECTORY_MOVIES :
                        h_2.b();
                break;
            case AUDIO:
                externalDir = isAboveQ ? Environment.DIRECTORY_MUSIC : h_2.c();
                break;
            case IMAGE:
                externalDir = isAboveQ ? Environment.DIRECTORY_PICTURES : h_2.d();
                break;
        }
        // 共享目录
        if (isShareExternalDir) {
            // Adds a package-name subfolder, e.g. "Movies" becomes "Movies/" followed by the
            // package name.
            externalDir += (File.separator + v.z0().getPackageName());
        }
        return externalDir;
    }


    public static String copyUriToFile(Uri uri, String dest) {
        // Returns an empty string when uri is null, dest is empty, or the copy does not succeed.
        if (uri == null || TextUtils.isEmpty(dest)) return "";
        ContentResolver contentResolver = v.z0().getContentResolver();
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = contentResolver.openInputStream(uri);
            if (c.c(dest)) {
                fos = new FileOutputStream(dest);
                if (h.a.p.g.a.Y(is, fos)) {
                    // dest is returned only after the copy reports success.
                    return dest;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            h.a.p.g.a.q(is);
            h.a.p.g.a.q(fos);
        }
        return "";
    }

}
