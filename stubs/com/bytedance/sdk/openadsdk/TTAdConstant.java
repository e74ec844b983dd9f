// Stand-in for the ad vendor's SDK constants (com.bytedance.sdk.openadsdk.TTAdConstant): the show scenes used.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
