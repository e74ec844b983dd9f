package app.listener;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.activity.IconDetailsActivity;

/**
 * The activity argument is not kept. Every click just calls AppUtils.launchAppDetailsSettings().
 */
public class IconDetailsClickListener implements View.OnClickListener {

    public IconDetailsClickListener(IconDetailsActivity activity) {
    }

    @Override
    public void onClick(View v) {
        AppUtils.launchAppDetailsSettings();
    }
}
