/*
 * Checks FileUtil's choice of media folder and its copying of a URI to a file path, using the app
 * context's cache and files folders. Results are compared with the platform's Environment
 * constants and with bytes read back from disk.
 */
package app.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Each type maps to its standard directory (SDK 35 is above Q); the share flag adds the package folder. */
    @Test
    public void mediaDirectoryPerTypeAndShareFlag() {
        // Without the share flag, only the standard folder name comes back.
        assertEquals(Environment.DIRECTORY_MOVIES, FileUtil.getMediaDirectory(FileUtil.MediaType.VIDEO, false));
        assertEquals(Environment.DIRECTORY_MUSIC, FileUtil.getMediaDirectory(FileUtil.MediaType.AUDIO, false));
        // The share flag appends a separator and the package name.
        assertEquals(Environment.DIRECTORY_PICTURES + File.separator + context.getPackageName(),
                FileUtil.getMediaDirectory(FileUtil.MediaType.IMAGE, true));
    }

    /**
     * A URI's bytes are copied to the path (parent folders made) and the path returned; a null URI, an
     * empty path or an unreadable URI give "".
     */
    @Test
    public void copyUriToFileCopiesOrAnswersEmpty() throws Exception {
        File source = new File(context.getCacheDir(), "source.bin");
        // The non-ASCII character makes any copy that changes the text fail the byte comparison.
        byte[] bytes = "clip-bytes-\u00e9".getBytes(StandardCharsets.UTF_8);
        Files.write(source.toPath(), bytes);
        Uri uri = Uri.fromFile(source);
        // out/sub does not exist yet, so a passing copy shows that copyUriToFile creates the
        // parent folders.
        String dest = new File(context.getFilesDir(), "out/sub/copy.bin").getPath();

        assertEquals(dest, FileUtil.copyUriToFile(uri, dest));
        assertArrayEquals(bytes, Files.readAllBytes(new File(dest).toPath()));

        assertEquals("", FileUtil.copyUriToFile(null, dest));
        assertEquals("", FileUtil.copyUriToFile(uri, ""));
        // A file URI whose file was never written cannot be read, and it still yields the empty
        // string rather than an exception.
        assertEquals("", FileUtil.copyUriToFile(Uri.fromFile(new File(context.getCacheDir(), "missing.bin")),
                new File(context.getFilesDir(), "never.bin").getPath()));
    }
}
