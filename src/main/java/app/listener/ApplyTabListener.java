/*
 * Keeps ApplyActivity's tabs and view pager in step and styles each tab's custom view. Selecting a
 * tab moves the pager to the same index, turns the label black and shows the indicator view.
 * Unselecting greys the label and hides the indicator with INVISIBLE, so the indicator keeps its
 * layout space. Every tab needs a custom view holding both ids.
 */
package app.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import dshark.app.yingcang.R;

import flc.ast.activity.ApplyActivity;

public class ApplyTabListener implements TabLayout.OnTabSelectedListener {
    public final ApplyActivity activity;

    public ApplyTabListener(ApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.binding.viewPager.setCurrentItem(tab.getPosition());
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.tabItemTextView);
        textView.setTextColor(Color.parseColor("#000000"));
        View tabItemView = customView.findViewById(R.id.tabItemView);
        tabItemView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.tabItemTextView);
        textView.setTextColor(Color.parseColor("#999999"));
        View tabItemView = customView.findViewById(R.id.tabItemView);
        tabItemView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

}
