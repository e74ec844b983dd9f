/*
 * Dialog with a tip text and a progress bar, styled by StyleBaseDialog and inflated from
 * handler_video_dialog_layout.
 */
package app.picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.picker.R;

/**
 * 视频制作提示对话框
 */
public class VideoProgressDialog extends Dialog {

    public TextView tipsView;
    public ProgressBar progressBar;

    public VideoProgressDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.handler_video_dialog_layout);
        // tipsView and progressBar stay null until onCreate, which runs when the dialog is first
        // created or shown, so progress updates must come after that.
        tipsView = findViewById(R.id.tvProgressTips);
        progressBar = findViewById(R.id.pbCopyProgress);
        // Starts the tip text with 0 as the string resource's format argument.
        tipsView.setText(getContext().getString(R.string.btn_make_video_dialog_tips, 0));
    }
}
