// Stand-in for the vendor helpers merged into the minified host class f.b.a.d.v (not served): I0 is the
// walle channel reader's ChannelReader.getRaw (the channel JSON from the APK Signing Block), S0/T0 load an
// image into an ImageView and hand on to Glide. (The host's utilcode member z0 is Utils.getApp: callers use
// that.)
package f.b.a.d;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public class v {

    /** Id of walle's channel entry in the APK Signing Block. */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    /** "APK Sig Block 42", as two little-endian longs. */
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    private static final int EOCD_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;

    /**
     * Reads the channel JSON that walle writes into the APK Signing Block (v2) of the given APK: the value
     * of the id-value pair with id 0x71777777, as UTF-8. Null when the file is not a signed zip or has no
     * such entry.
     */
    public static String I0(File apk) {
        if (apk == null || !apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long fileSize = file.length();
            if (fileSize < EOCD_SIZE) {
                return null;
            }
            // End of central directory: 22 bytes plus a comment of up to 65535 bytes at the end.
            int tailSize = (int) Math.min(fileSize, EOCD_SIZE + 0xFFFF);
            ByteBuffer tail = read(file, fileSize - tailSize, tailSize);
            int eocd = -1;
            for (int i = tailSize - EOCD_SIZE; i >= 0; i--) {
                if (tail.getInt(i) == EOCD_SIGNATURE && (tail.getShort(i + 20) & 0xFFFF) == tailSize - EOCD_SIZE - i) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            long centralDirOffset = tail.getInt(eocd + 16) & 0xFFFFFFFFL;
            if (centralDirOffset < 32 || centralDirOffset > fileSize) {
                return null;
            }
            // Footer of the signing block, right before the central directory: size (8) and magic (16).
            ByteBuffer footer = read(file, centralDirOffset - 24, 24);
            if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
                return null;
            }
            long blockSize = footer.getLong(0);
            long blockStart = centralDirOffset - blockSize - 8;
            if (blockSize < 24 || blockStart < 0 || blockSize - 24 > Integer.MAX_VALUE) {
                return null;
            }
            if (read(file, blockStart, 8).getLong(0) != blockSize) {
                return null;
            }
            // The id-value pairs: length (8, counting the id), id (4), value.
            ByteBuffer pairs = read(file, blockStart + 8, (int) (blockSize - 24));
            while (pairs.remaining() >= 8) {
                long length = pairs.getLong();
                if (length < 4 || length > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                int valueSize = (int) (length - 4);
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueSize];
                    pairs.get(value);
                    return new String(value, Charset.forName("UTF-8"));
                }
                pairs.position(pairs.position() + valueSize);
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Loads the image at a content Uri into the view. */
    public static void S0(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    /** Loads the image at a file path into the view. */
    public static void T0(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
