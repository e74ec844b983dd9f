/*
 * Shows a five-column grid of 17 built-in icons, drawables aa21 through aa37, and applies a tapped
 * one to the host's icon view. Setup happens in initViews and the list is filled and handed to the
 * adapter in initData. A tap loads the chosen icon with Glide into ApplyActivity.iconView and sets
 * iconSelected, so the host context must be an ApplyActivity.
 */
package app.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import dshark.app.yingcang.R;

import flc.ast.activity.ApplyActivity;

import app.adapter.HotChildAdapter;
import app.base.ui.BaseBindingFragment;
import app.binding.CuteBindingBase;
import app.model.HotBean;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bumptech.glide.Glide;

public class CuteIconFragment extends BaseBindingFragment<CuteBindingBase> {
    public HotChildAdapter adapter;
    public List<HotBean.ClassBean> icons;

    @Override
    public void initViews() {
        icons = new ArrayList<>();

        binding.recycleList.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new HotChildAdapter();
        binding.recycleList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data.
                Glide.with(context).load(adapter.getData().get(position).iconUrl).into(((ApplyActivity)context).iconView);
                ((ApplyActivity)context).iconSelected = true;
            }
        });
    }

    @Override
    public void initData() {
        // Every entry starts unselected. With 17 icons in rows of five there are three full rows,
        // and the last row holds only aa36 and aa37.
        icons.add(new HotBean.ClassBean(R.drawable.aa21, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa22, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa23, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa24, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa25, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa26, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa27, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa28, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa29, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa30, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa31, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa32, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa33, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa34, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa35, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa36, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa37, false));

        // Runs after all 17 adds, so the grid fills in one update.
        adapter.setNewInstance(icons);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cute_icon;
    }
}
