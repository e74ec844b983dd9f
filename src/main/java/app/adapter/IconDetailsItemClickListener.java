/*
 * Opens IconDetailsActivity when a HotChildAdapter item is tapped. Before the start, it stores
 * three values in the activity's static fields: the title and list fixed at construction, and the
 * tapped item's iconUrl. The Intent carries no extras, so these fields are how the data reaches
 * the activity. Each tap overwrites what the previous tap stored.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import flc.ast.activity.IconDetailsActivity;

import java.util.List;

import stark.common.basic.view.container.StkRecycleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class IconDetailsItemClickListener implements OnItemClickListener {
    public final String title;
    public final List list;
    public final HotChildAdapter adapter;
    public final StkRecycleView recyclerView;

    public IconDetailsItemClickListener(String title, List list, HotChildAdapter adapter, StkRecycleView recyclerView) {
        this.title = title;
        this.list = list;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        IconDetailsActivity.title = title;
        IconDetailsActivity.iconList = list;
        IconDetailsActivity.iconResId = this.adapter.getData().get(position).iconUrl;
        recyclerView.getContext().startActivity(new Intent(recyclerView.getContext(), IconDetailsActivity.class));
    }
}
