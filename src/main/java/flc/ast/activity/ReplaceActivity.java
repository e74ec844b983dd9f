/*
 * Hosts two tabbed pages, an app icon list and a download page, under fixed tabs. ApplyActivity
 * and IconDetailsActivity open it with request code 100 and read a package name from its result.
 * initViews fills the titles and the page list, and initData binds them to the pager and the
 * custom tab views.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import dshark.app.yingcang.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseActivity;
import app.binding.AbstractReplaceBinding;
import app.fragment.AppIconFragment;
import app.fragment.DownloadFragment;
import app.listener.ReplaceTabListener;

import java.util.ArrayList;
import java.util.List;

public class ReplaceActivity extends BaseActivity<AbstractReplaceBinding> implements View.OnClickListener{
    /**
     * Tab labels from a string array. It must have at least two entries, since the tab loop and
     * getPageTitle index it by page position.
     */
    public String[] tabTitles;
    /**
     * Pages in tab order: the app icon page first, then the download page.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_replace;
    }

    @Override
    public void initViews() {
        applyImmersiveLayout(binding.container);

        tabTitles = getResources().getStringArray(R.array.apply_titles);

        AppIconFragment appIconFragment = new AppIconFragment();
        DownloadFragment downloadFragment = new DownloadFragment();
        fragments.add(appIconFragment);
        fragments.add(downloadFragment);

        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Fixed mode spreads the two tabs evenly across the width.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        ReplacePagerAdapter replacePagerAdapter = new ReplacePagerAdapter(getSupportFragmentManager());
        // The limit equals the page count, so both pages stay alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(replacePagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabItem = binding.tabLayout.getTabAt(i);
            if (tabItem != null) {
                // Each tab gets the shared tab layout with its title and a hidden indicator. It is
                // inflated without a parent because the tab attaches it.
                View tab = LayoutInflater.from(context).inflate(R.layout.layout_tab_apply, null);
                TextView tvTab = tab.findViewById(R.id.tabItemTextView);
                View viewIndicator = tab.findViewById(R.id.tabItemView);
                tvTab.setText(tabTitles[i]);
                viewIndicator.setVisibility(View.INVISIBLE);
                tabItem.setCustomView(tab);
            }
        }
        // Styles tab 0 by hand, because setup selected it before the listener below was added, so
        // no selection event will style it.
        View tab = binding.tabLayout.getTabAt(0).getCustomView();
        TextView tvTab = tab.findViewById(R.id.tabItemTextView);
        View viewIndicator = tab.findViewById(R.id.tabItemView);
        tvTab.setTextColor(Color.parseColor("#000000"));
        viewIndicator.setVisibility(View.VISIBLE);
        // Register the tab listener only once
        binding.tabLayout.addOnTabSelectedListener(new ReplaceTabListener(this));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivReplaceBack:
                finish();
                break;
        }
    }

    /**
     * Inner adapter serving the activity's fragments list, with titles taken from tabTitles at the
     * same index.
     */
    public class ReplacePagerAdapter extends FragmentPagerAdapter {

        public ReplacePagerAdapter(@NonNull FragmentManager fm) {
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
