/*
 * Handles a tap on the agree button. With the tick box checked, it dismisses the dialog and then
 * calls onAgreed on the activity held by the host, which must be a LaunchActivityHolder.
 * Unchecked, it leaves the dialog open and shows a short toast asking the user to tick the box.
 */
package app.agreement;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import app.ads.LaunchActivityHolder;

/**
 * "同意"按钮点击事件对象
 */
public class AgreeClickListener implements View.OnClickListener {

    public final Activity activity;
    public final CheckBox checkBox;
    public final AlertDialog dialog;
    public final AgreementHost host;

    public AgreeClickListener(AgreementDialog agreementDialog, CheckBox checkBox, AlertDialog dialog, AgreementHost host, Activity activity) {
        this.checkBox = checkBox;
        this.dialog = dialog;
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (checkBox.isChecked()) {
            dialog.dismiss();
            ((LaunchActivityHolder) host).activity.onAgreed();
        } else {
            Toast.makeText(activity, "请先阅读条款并勾选已阅读", Toast.LENGTH_SHORT).show();
        }
    }
}
