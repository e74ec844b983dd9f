/*
 * Handles taps on ApplyChildAdapter items. It first asks, through the list's context, whether the
 * launcher can pin shortcuts. If it cannot, it shows a short toast and stops. If it can, it copies
 * the tapped item's icon and name into ApplyActivity's static fields and then starts that
 * activity. The fields must be set before the start because the Intent carries no extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ApplyActivity;

import stark.common.basic.view.container.StkRecycleView;
import androidx.core.content.pm.ShortcutManagerCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Opens ApplyActivity for the clicked item. Its icon and package name are passed through static fields on
 * ApplyActivity.
 */
public final class ApplyItemClickListener implements OnItemClickListener {

    public final StkRecycleView recyclerView;
    public final ApplyChildAdapter adapter;

    public ApplyItemClickListener(StkRecycleView recyclerView, ApplyChildAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(recyclerView.getContext())) {
            ToastUtils.showShort("当前设备桌面应用不支持创建快捷方式");
            return;
        }
        ApplyActivity.iconDrawable = this.adapter.getData().get(position).icon;
        ApplyActivity.selectedPackageName = this.adapter.getData().get(position).name;
        recyclerView.getContext().startActivity(new Intent(recyclerView.getContext(), ApplyActivity.class));
    }
}
