package app.more;

/**
 * Both fields are assigned in the static block, so they are not compile-time constants and are not
 * inlined into callers.
 */
public class UrlConstants {
    /**
     * 隐私政策
     */
    public static final String PRIVACY_URL;

    /**
     * 用户协议
     */
    public static final String TERMS_URL;

    static {
        PRIVACY_URL = "file:///android_asset/privacy.html";
        TERMS_URL = "file:///android_asset/terms.html";
    }
}
