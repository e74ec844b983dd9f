package app.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import dshark.app.yingcang.R;

import flc.ast.activity.ApplyActivity;

import app.binding.AbstractApplyBinding;

/**
 * Keeps the pager on the chosen tab. The selected tab is styled black with its indicator, others
 * grey with the indicator hidden.
 */
public class ApplyTabListener implements TabLayout.d {
    public final ApplyActivity activity;

    public ApplyTabListener(ApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(TabLayout.Tab tab) {
        ((AbstractApplyBinding) ApplyActivity.getBinding(activity)).viewPager.setCurrentItem(tab.d);
        // The view read here must contain tabItemTextView and tabItemView.
        View customView = tab.e;
        TextView textView = customView.findViewById(R.id.tabItemTextView);
        textView.setTextColor(Color.parseColor("#000000"));
        View tabItemView = customView.findViewById(R.id.tabItemView);
        tabItemView.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(TabLayout.Tab tab) {
        View customView = tab.e;
        TextView textView = customView.findViewById(R.id.tabItemTextView);
        textView.setTextColor(Color.parseColor("#999999"));
        View tabItemView = customView.findViewById(R.id.tabItemView);
        // INVISIBLE rather than GONE keeps the tab's size unchanged.
        tabItemView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void a(TabLayout.Tab tab) {
    }

}
