/*
 * Copies the six constructor arguments (app, banner, splash, interstitial, full video and reward
 * video ids) into the ad id fields inherited from AppConfigManager.ADConfig, in that order.
 */
package app.ads;

import stark.common.core.appconfig.AppConfigManager;

public class AdIdConfig extends AppConfigManager.ADConfig {
    public AdIdConfig(String aid_app, String aid_banner, String aid_splash, String aid_interstitial, String aid_fullvideo, String aid_rewardvideo) {
        this.aid_app = aid_app;
        this.aid_banner = aid_banner;
        this.aid_splash = aid_splash;
        this.aid_interstitial = aid_interstitial;
        this.aid_fullvideo = aid_fullvideo;
        this.aid_rewardvideo = aid_rewardvideo;
    }
}
