package app.listener;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.activity.ApplyActivity;

/**
 * The activity argument is not kept. Every click just calls AppUtils.launchAppDetailsSettings().
 */
public class ApplyClickListener implements View.OnClickListener {

    public ApplyClickListener(ApplyActivity activity) {
    }

    @Override
    public void onClick(View v) {
        AppUtils.launchAppDetailsSettings();
    }
}
