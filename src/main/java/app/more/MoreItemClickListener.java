/*
 * Turns a tap on a row into a call to that row's item action, passing the hosting activity.
 */
package app.more;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class MoreItemClickListener implements OnItemClickListener {
    public final MoreInfoBaseActivity host;
    public final MoreAdapter adapterRef;

    public MoreItemClickListener(MoreInfoBaseActivity host, MoreAdapter adapter) {
        this.host = host;
        this.adapterRef = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads the stored adapter, not the one passed in; position indexes its data list
        // directly.
        adapterRef.getData().get(position).action(host);
    }
}
