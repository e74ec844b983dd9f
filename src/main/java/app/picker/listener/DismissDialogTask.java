/*
 * Hides the activity's loading dialog when present and showing; hide() keeps the instance, unlike
 * the dismissal in onDestroy.
 */
package app.picker.listener;

public class DismissDialogTask implements Runnable {

    private final BaseDialogActivity activity;

    public DismissDialogTask(BaseDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.hide();
        }
    }
}
