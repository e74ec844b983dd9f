/*
 * Home screen with two fragment pages, HotFragment and ApplyFragment, under a fixed TabLayout
 * whose tabs use an inflated custom view. initViews fills the titles and pages, and initData wires
 * up the pager, tabs and listener. The tab selection callbacks switch the page and restyle the tab
 * views.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import dshark.app.yingcang.R;

import app.base.BaseActivity;
import app.binding.AbstractHomeBinding;
import app.fragment.ApplyFragment;
import app.fragment.HotFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：热门图标与已安装应用两个标签页，右上角进入我的页面
 */
public class HomeActivity extends BaseActivity<AbstractHomeBinding> implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Indexed by tab position, so home_titles needs at least one entry per fragment, or initData
     * and getPageTitle throw.
     */
    public String[] tabTitles;

    /**
     * Filled once in initViews; HomePagerAdapter serves these same instances.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initViews() {
        applyImmersiveLayout(binding.container);
        tabTitles = getResources().getStringArray(R.array.home_titles);
        fragments.add(new HotFragment());
        fragments.add(new ApplyFragment());
        binding.ivHome.setOnClickListener(this);
    }

    @Override
    public void initData() {
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A limit equal to the page count keeps both pages alive when switching.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View tab = LayoutInflater.from(context).inflate(R.layout.layout_tab_apply, null);
            ((TextView) tab.findViewById(R.id.tabItemTextView)).setText(tabTitles[i]);
            binding.tabLayout.getTabAt(i).setCustomView(tab);
            // The listener is added only after this loop, so the first tab is styled as selected
            // by hand here.
            showTabSelected(tab, i == 0);
        }
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    public static void showTabSelected(View tab, boolean selected) {
        TextView textView = tab.findViewById(R.id.tabItemTextView);
        textView.setTextColor(Color.parseColor(selected ? "#000000" : "#999999"));
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab text does not shift.
        tab.findViewById(R.id.tabItemView).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        binding.viewPager.setCurrentItem(tab.getPosition());
        showTabSelected(tab.getCustomView(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        showTabSelected(tab.getCustomView(), false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivHomeMine) {
            startActivity(new Intent(context, MineActivity.class));
        }
    }

    /**
     * An inner class, so it can read the activity's fragments and tabTitles.
     */
    public class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
