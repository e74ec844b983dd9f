/*
 * Shows the twenty bundled drawables aa1 to aa20 in a five-column grid. When one is tapped, it is
 * loaded into the host ApplyActivity's icon view and that activity's iconSelected flag is set. The
 * click handler reaches the host by casting context, so context must be an ApplyActivity or a tap
 * throws ClassCastException.
 */
package app.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import dshark.app.yingcang.R;

import flc.ast.activity.ApplyActivity;

import app.binding.AbstractPopularBinding;

import app.model.HotBean;

import app.adapter.HotChildAdapter;

import app.base.ui.BaseBindingFragment;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PopularIconFragment extends BaseBindingFragment<AbstractPopularBinding> {
    public HotChildAdapter adapter;
    public List<HotBean.ClassBean> icons;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_popular_icon;
    }

    @Override
    public void initViews() {
        icons = new ArrayList<>();
        // Five columns, so the twenty icons fill exactly four rows.
        binding.rvPopular.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new HotChildAdapter();
        binding.rvPopular.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, i) -> {
            // Whatever the tapped item's iconUrl holds is passed straight to Glide, which loads it
            // into iconView asynchronously; iconSelected is set right away, before the image has
            // finished loading.
            Glide.with(context).load(adapter.getData().get(i).iconUrl).into(((ApplyActivity) context).iconView);
            ((ApplyActivity) context).iconSelected = true;
        });
    }

    @Override
    public void initData() {
        // These are the same twenty drawables, in the same order, as the popular section
        // HotFragment builds, and each item is created with false as its second argument.
        icons.add(new HotBean.ClassBean(R.drawable.aa1, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa2, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa3, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa4, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa5, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa6, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa7, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa8, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa9, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa10, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa11, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa12, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa13, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa14, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa15, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa16, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa17, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa18, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa19, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa20, false));
        adapter.setNewInstance(icons);
    }
}
