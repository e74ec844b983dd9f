/*
 * Vertical, non-reversed linear layout whose default child params fill the list's width and size
 * each row's height to its content.
 */
package app.more;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.more.CommonMoreInfoActivity;

public class MoreLayoutManager extends LinearLayoutManager {

    public MoreLayoutManager(CommonMoreInfoActivity commonMoreInfoActivity, Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
    }
}
