package app.listener;

import android.view.View;

import e.b.k.k_2;

import flc.ast.activity.ApplyActivity;

/**
 * The activity argument is not kept. Every click just calls k_2.i_2.a0().
 */
public class ApplyClickListener implements View.OnClickListener {

    public ApplyClickListener(ApplyActivity activity) {
    }

    @Override
    public void onClick(View v) {
        k_2.i_2.a0();
    }
}
