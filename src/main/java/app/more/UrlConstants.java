package app.more;

import stark.common.basic.base.BaseWebviewActivity;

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
        // the values read here are not used; the asset urls are set directly
        String privacyUrl = BaseWebviewActivity.PRIVACY_URL;
        PRIVACY_URL = "file:///android_asset/privacy.html";
        String termsUrl = BaseWebviewActivity.TERMS_URL;
        TERMS_URL = "file:///android_asset/terms.html";
    }
}
