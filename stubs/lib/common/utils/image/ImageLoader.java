// Stand-in for the vendor's image-loader helper (lib.common.utils.image.ImageLoader): prepare() warms the
// loader before the splash click-eye; the app's images go through Glide, so there is nothing to warm.
package lib.common.utils.image;

public final class ImageLoader {

    private ImageLoader() {
    }

    public static void prepare() {
    }
}
