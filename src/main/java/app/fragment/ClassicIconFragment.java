/*
 * Shows a five-column grid of 20 built-in icons, drawables aa63 through aa82, and applies a tapped
 * one to the host's icon view. initViews sets up the grid, adapter and click handler, and initData
 * fills the list and passes it with setNewInstance. The click loads the chosen item with Glide
 * into ApplyActivity.iconView and marks iconSelected, which requires the host context to be an
 * ApplyActivity.
 */
package app.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import dshark.app.yingcang.R;

import flc.ast.activity.ApplyActivity;

import app.adapter.HotChildAdapter;
import app.base.ui.BaseBindingFragment;
import app.binding.ClassicBindingBase;
import app.model.HotBean;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bumptech.glide.Glide;

public class ClassicIconFragment extends BaseBindingFragment<ClassicBindingBase> {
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
                // Reads the tapped position from the adapter's data, which holds the list set in
                // initData.
                Glide.with(context).load(adapter.getData().get(position).iconUrl).into(((ApplyActivity)context).iconView);
                ((ApplyActivity)context).iconSelected = true;
            }
        });
    }

    @Override
    public void initData() {
        // All entries start unselected, and with five per row the 20 icons form exactly four rows,
        // aa63 to aa67 being the first.
        icons.add(new HotBean.ClassBean(R.drawable.aa63, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa64, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa65, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa66, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa67, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa68, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa69, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa70, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa71, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa72, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa73, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa74, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa75, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa76, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa77, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa78, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa79, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa80, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa81, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa82, false));

        // Runs once after every add, so the grid gets the whole list in a single update.
        adapter.setNewInstance(icons);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classic_icon;
    }
}
