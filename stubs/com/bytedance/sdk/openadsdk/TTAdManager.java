// Stand-in for the ad vendor's SDK manager (com.bytedance.sdk.openadsdk.TTAdManager): asks for nothing
// and creates the loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    /**
     * The placeholder ads need no permission, so there is nothing to ask for.
     */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
