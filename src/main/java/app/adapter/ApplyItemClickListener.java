package app.adapter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ApplyActivity;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Opens ApplyActivity for the clicked item. Its icon and type are passed through static fields on
 * ApplyActivity.
 */
public final class ApplyItemClickListener implements f.e.a.c.a.c.b {

    public final StkRecycleView recyclerView;
    public final ApplyChildAdapter adapter;

    public ApplyItemClickListener(StkRecycleView recyclerView, ApplyChildAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void a(f.e.a.c.a.a<?, ?> adapter, View view, int position) {
        // When this check fails, nothing opens and a toast says the launcher cannot create
        // shortcuts.
        if (!e.h.e.b.a.a(recyclerView.getContext())) {
            ToastUtils.d("当前设备桌面应用不支持创建快捷方式");
            return;
        }
        // Written before the start. A later click overwrites them.
        ApplyActivity.iconDrawable = this.adapter.a.get(position).icon;
        ApplyActivity.selectedPackageName = this.adapter.a.get(position).type;
        recyclerView.getContext().startActivity(new Intent(recyclerView.getContext(), ApplyActivity.class));
    }
}
