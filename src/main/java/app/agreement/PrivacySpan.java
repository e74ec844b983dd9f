/*
 * Clickable span over the privacy title in the agreement text. A tap opens the bundled
 * privacy.html asset in BaseWebviewActivity, launched from the host's activity, and drawing drops
 * the default underline.
 */
package app.agreement;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ads.LaunchActivityHolder;

import stark.common.basic.base.BaseWebviewActivity;

/**
 点击隐私 Span 监听器
 */
public class PrivacySpan extends ClickableSpan {
    public final AgreementHost host;

    public PrivacySpan(AgreementBase agreementBase, AgreementHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View widget) {
        BaseWebviewActivity.open(((LaunchActivityHolder) host).activity, "file:///android_asset/privacy.html", "");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
