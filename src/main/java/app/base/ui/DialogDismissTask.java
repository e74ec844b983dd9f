/*
 * Runnable that dismisses an activity's loading dialog, if one exists, and clears the field so the
 * next show creates a new one.
 */
package app.base.ui;

import android.app.Dialog;

/**
 * 关闭Activity的加载对话框
 */
public class DialogDismissTask implements Runnable {

    public final BaseBindingActivity activity;

    public DialogDismissTask(BaseBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Dialog dialog = activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            activity.loadingDialog = null;
        }
    }
}
