/*
 * Runnable posted to the UI thread by MediaCopySource after each item, writing the copied count
 * into the progress dialog's tips text and the percentage into its progress bar.
 */
package app.picker.listener;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.stark.picselect.activity.PictureSelectActivity;

import app.picker.R;
import app.picker.dialog.VideoProgressDialog;

public class CopyProgressUpdater implements Runnable {

    private final PictureSelectActivity activity;
    private final int progress;
    private final int index;

    public CopyProgressUpdater(PictureSelectActivity activity, int progress, int index) {
        this.activity = activity;
        this.progress = progress;
        this.index = index;
    }

    @Override
    public void run() {
        // The dialog is read when this runs, not when it was posted, and may already have been
        // cleared by SelectResultObserver, hence the null checks.
        VideoProgressDialog dialog = activity.progressDialog;
        if (dialog != null) {
            TextView tipsView = dialog.tipsView;
            if (tipsView != null) {
                // index counts the items copied so far, as passed by MediaCopySource.
                tipsView.setText(dialog.getContext().getString(R.string.btn_make_video_dialog_tips, index));
            }
            ProgressBar progressBar = dialog.progressBar;
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
        }
    }
}
