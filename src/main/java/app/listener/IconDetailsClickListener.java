package app.listener;

import android.view.View;

import e.b.k.k_2;

import flc.ast.activity.IconDetailsActivity;

/**
 * The activity argument is not kept. Every click just calls k_2.i_2.a0().
 */
public class IconDetailsClickListener implements View.OnClickListener {

    public IconDetailsClickListener(IconDetailsActivity activity) {
    }

    @Override
    public void onClick(View v) {
        k_2.i_2.a0();
    }
}
