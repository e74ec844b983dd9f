/*
 * Closes the PictureSelectActivity it was built with when the view is tapped, by calling finish()
 * alone.
 */
package app.picker.listener;

import android.view.View;

import com.stark.picselect.activity.PictureSelectActivity;

public class BackClickListener implements View.OnClickListener {

    private final PictureSelectActivity activity;

    public BackClickListener(PictureSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
