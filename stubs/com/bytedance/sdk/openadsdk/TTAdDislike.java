// Stand-in for the ad vendor's SDK dislike types (com.bytedance.sdk.openadsdk.TTAdDislike): the callback
// of the "not interested" choice on an ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
