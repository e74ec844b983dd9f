/*
 * Ends the whole app through AppUtils.exitApp when the disagree button is tapped, so declining the
 * agreement closes the app.
 */
package app.agreement;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;

/**
 * "不同意并退出"按钮点击事件对象
 */
public class DisagreeClickListener implements View.OnClickListener {

    public final AgreementHost host;

    public DisagreeClickListener(AgreementDialog agreementDialog, AgreementHost host) {
        this.host = host;
    }

    @Override
    public void onClick(final View v) {
        AppUtils.exitApp();
    }
}
