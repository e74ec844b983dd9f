/*
 * Keeps ReplaceActivity's tabs and view pager in step and styles each tab's custom view. Each
 * selection first calls the activity's initStatusBar, which re-initialises the ad provider. It
 * then moves the pager to the tab's index, turns the label black and shows the indicator.
 * Unselecting greys the label and hides the indicator while keeping its space. Every tab needs a
 * custom view holding both ids.
 */
package app.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import dshark.app.yingcang.R;

import flc.ast.activity.ReplaceActivity;

public class ReplaceTabListener implements TabLayout.OnTabSelectedListener {
    public final ReplaceActivity activity;

    public ReplaceTabListener(ReplaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.initStatusBar();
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
