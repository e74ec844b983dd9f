/*
 * Shows a five-column grid of 25 built-in icons, drawables aa38 through aa62, and applies a tapped
 * one to the host's icon view. initViews creates the empty list, the adapter and the click
 * listener, and initData then fills the list and hands it over with setNewInstance. A tap loads
 * the item at that position with Glide into ApplyActivity.iconView and sets iconSelected, so the
 * host must be an ApplyActivity.
 */
package app.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import dshark.app.yingcang.R;

import flc.ast.activity.ApplyActivity;

import app.adapter.HotChildAdapter;
import app.base.ui.BaseBindingFragment;
import app.binding.ChristmasBindingBase;
import app.model.HotBean;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bumptech.glide.Glide;

public class ChristmasIconFragment extends BaseBindingFragment<ChristmasBindingBase> {
    public HotChildAdapter adapter;
    /**
     * Empty after initViews and filled only in initData.
     */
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
                // Looks up the tapped position in the adapter's current data, not in the icons
                // field directly.
                Glide.with(context).load(adapter.getData().get(position).iconUrl).into(((ApplyActivity)context).iconView);
                ((ApplyActivity)context).iconSelected = true;
            }
        });
    }
    
    @Override
    public void initData() {
        // Every icon starts unselected, and the add order is the grid order, so aa38 to aa42 fill
        // the first row of five and aa58 to aa62 the fifth and last.
        icons.add(new HotBean.ClassBean(R.drawable.aa38, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa39, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa40, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa41, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa42, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa43, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa44, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa45, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa46, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa47, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa48, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa49, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa50, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa51, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa52, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa53, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa54, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa55, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa56, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa57, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa58, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa59, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa60, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa61, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa62, false));

        // Called once after all 25 adds, so the grid receives the full list in one update.
        adapter.setNewInstance(icons);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_christmas_icon;
    }
}
