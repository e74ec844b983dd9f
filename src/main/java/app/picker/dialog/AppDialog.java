/*
 * Builds a modal dialog with a spinner over a loading message, laid out in code rather than from a
 * layout file. PictureSelectActivity shows it while media loads and dismisses it when the load
 * ends.
 */
package app.picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import app.picker.R;

/**
 * Loading dialog shown while the picker reads the media store.
 */
public class AppDialog extends Dialog {

    public AppDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
        // Back presses and outside taps do not close it, so only an explicit dismiss removes it
        // while the load runs.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = SizeUtils.dp2px(20f);
        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(padding, padding, padding, padding);
        contentView.setBackgroundResource(R.color.picker_dialog_bg);
        contentView.addView(new ProgressBar(context));
        TextView messageView = new TextView(context);
        messageView.setText(R.string.picker_loading);
        messageView.setTextColor(context.getResources().getColor(R.color.picker_text));
        // Half the outer padding, 10dp, separates the message from the spinner.
        messageView.setPadding(0, padding / 2, 0, 0);
        contentView.addView(messageView);
        setContentView(contentView);
    }
}
