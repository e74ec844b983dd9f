/*
 * Lets the user pick a target app, choose a new icon from five tabbed icon pages, type a name, and
 * then create a desktop shortcut with that icon. initViews builds the fragment list and the hint
 * text, and initData binds the fragments to the pager and the tabs. onClick drives the flow: Next
 * opens ReplaceActivity, whose chosen package arrives in onActivityResult. Replace runs its
 * checks, waits for an ad, may show a consent dialog, then runs a three-second countdown dialog
 * that builds the shortcut from the new icon view. The chosen package name and old icon are
 * static, so every instance shares them.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import dshark.app.yingcang.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;

import app.base.BaseActivity;
import app.binding.AbstractApplyBinding;
import app.fragment.AlbumAddFragment;
import app.fragment.ChristmasIconFragment;
import app.fragment.ClassicIconFragment;
import app.fragment.CuteIconFragment;
import app.fragment.PopularIconFragment;
import app.listener.ApplyClickListener;
import app.listener.ApplyTabListener;

import flc.ast.view.TextProgressBar;

import java.util.ArrayList;
import java.util.List;

import app.ad.AdProvider;
import app.ad.DelegatingAdProvider;

import stark.common.basic.view.RoundImageView;

public class ApplyActivity extends BaseActivity<AbstractApplyBinding> implements View.OnClickListener{
    /**
     * Tab labels from a string array. It must hold at least as many entries as fragments, because
     * both the tab loop and getPageTitle index it by page position.
     */
    public String[] tabTitles;
    /**
     * Pages in tab order. The pager adapter serves them straight from this list, so the add order
     * in initViews decides which tab shows which page.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Gate for the Replace button. initViews resets it to false and this class never sets it true,
     * so other code must set it before a shortcut can be made.
     */
    public boolean iconSelected;
    /**
     * Package chosen through ReplaceActivity. It is static, so it outlives this screen and the
     * next instance starts with the last choice. It is handed on when the shortcut is created.
     */
    public static String selectedPackageName;
    /**
     * Icon of the chosen app. It is static, so initViews shows whatever value was last stored
     * here, even one stored before this screen opened.
     */
    public static Drawable iconDrawable;

    /**
     * Same view as binding.ivNewIcon. The countdown reads its drawable at the end, so the picture
     * shown there becomes the shortcut icon.
     */
    public RoundImageView iconView;

    public Dialog replaceDialog;
    public Dialog permissionDialog;

    /**
     * Bar value during the countdown. It starts at the bar's own value and grows by 10 per tick.
     */
    public int progress;
    /**
     * Time the countdown began. Each tick compares the clock against it to stop after 3000 ms.
     */
    public long startTime;
    /**
     * Main-thread handler that runs the countdown ticks. onDestroy clears everything queued on it.
     */
    public final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    public void initViews() {
        applyImmersiveLayout(binding.container);
        // Shows the last stored old icon at once, before any new app choice comes back.
        binding.ivOldIcon.setImageDrawable(iconDrawable);

        tabTitles = getResources().getStringArray(R.array.replace_titles);
        // Each new screen starts with no new icon chosen, so Replace shows the second toast until
        // this flag becomes true.
        iconSelected = false;

        AlbumAddFragment albumAddFragment = new AlbumAddFragment();
        PopularIconFragment popularIconFragment = new PopularIconFragment();
        CuteIconFragment cuteIconFragment = new CuteIconFragment();
        ChristmasIconFragment christmasIconFragment = new ChristmasIconFragment();
        ClassicIconFragment classicIconFragment = new ClassicIconFragment();

        fragments.add(albumAddFragment);
        fragments.add(popularIconFragment);
        fragments.add(cuteIconFragment);
        fragments.add(christmasIconFragment);
        fragments.add(classicIconFragment);

        iconView = binding.ivNewIcon;

        binding.ivBack.setOnClickListener(this);
        binding.llNext.setOnClickListener(this);
        binding.tvReplace.setOnClickListener(this);

        // Builds the two-part hint. setClickSpan styles the text appended just before it, so only
        // the second part is red and clickable, and it opens this app's system settings page.
        // create() writes the result into tvTips.
        SpanUtils span = SpanUtils.with(binding.tvTips);
        span.append("\u63d0\u793a\uff1a\u82e5\u65e0\u6cd5\u521b\u5efa\uff0c\u8bf7\u5148\u70b9\u51fb\u53bb");
        span.append("\u83b7\u53d6\u684c\u9762\u5feb\u6377\u65b9\u5f0f\u6743\u9650");
        span.setClickSpan(Color.parseColor("#FF0000"), true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.launchAppDetailsSettings();
            }
        });
        span.create();
    }

    @Override
    public void initData() {
        // Scrollable mode lets the five tabs run past the screen width instead of being squeezed.
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        ApplyPagerAdapter applyPagerAdapter = new ApplyPagerAdapter(getSupportFragmentManager());
        // The limit equals the page count, so every page stays alive and swiping back does not
        // rebuild a fragment and lose its state.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(applyPagerAdapter);
        // Creates one tab per adapter page. Their look is replaced by the custom views set below.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabItem = binding.tabLayout.getTabAt(i);
            if (tabItem != null) {
                // Inflated with no parent because the tab attaches the custom view itself. Every
                // indicator starts hidden.
                View tab = LayoutInflater.from(context).inflate(R.layout.layout_tab_apply, null);
                TextView tvTab = tab.findViewById(R.id.tabItemTextView);
                View viewIndicator = tab.findViewById(R.id.tabItemView);
                tvTab.setText(tabTitles[i]);
                viewIndicator.setVisibility(View.INVISIBLE);
                tabItem.setCustomView(tab);
            }
        }
        // Styles tab 0 by hand as the selected tab. It was selected during setup, before the
        // listener below existed, so no selection event will style it. This assumes at least one
        // tab.
        View tab = binding.tabLayout.getTabAt(0).getCustomView();
        TextView tvTab = tab.findViewById(R.id.tabItemTextView);
        View viewIndicator = tab.findViewById(R.id.tabItemView);
        tvTab.setTextColor(Color.parseColor("#000000"));
        viewIndicator.setVisibility(View.VISIBLE);
        // Register the tab listener only once
        binding.tabLayout.addOnTabSelectedListener(new ApplyTabListener(this));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The tips, cancel and confirm ids belong to the permission dialog, and those views only
        // reach this listener once showPermissionDialog has run.
        switch (v.getId()) {
            case R.id.ivApplyBack:
                finish();
                break;
            case R.id.llApplyNext:
                // Request code 100 must match the check in onActivityResult, or the chosen package
                // is ignored.
                startActivityForResult(new Intent(context, ReplaceActivity.class), 100);
                break;
            case R.id.tvApplyReplace:
                // Checks run in order: a name must be typed, then a new icon must be chosen, and
                // only then does the ad load. For example, with a name typed but iconSelected
                // still false, only the second toast appears.
                if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                    Toast.makeText(context, "\u8bf7\u8f93\u5165\u5e94\u7528\u540d\u79f0", Toast.LENGTH_SHORT).show();
                } else if (!iconSelected) {
                    Toast.makeText(context, "\u8bf7\u9009\u62e9\u65b0\u7684\u5e94\u7528\u56fe\u6807", Toast.LENGTH_SHORT).show();
                } else {
                    // The rest of the flow waits for the ad to finish. If the stored consent flag
                    // is true, the countdown starts at once; otherwise the permission dialog asks
                    // first.
                    DelegatingAdProvider.Holder.instance.loadAd(this, new AdProvider.Callback() {
                        @Override
                        public void onFinish() {
                            if (SPUtils.getInstance().getBoolean("hasAgreePermission", false)) {
                                showReplaceDialog();
                            } else {
                                showPermissionDialog(ApplyActivity.this);
                            }
                        }
                    });
                }
                break;
            case R.id.tvPermissionTips:
                // Toggles the consent box. agreed and the selected state of tipsView always change
                // together.
                if (agreed) {
                    agreed = false;
                    tipsView.setSelected(false);
                } else {
                    agreed = true;
                    tipsView.setSelected(true);
                }
                break;
            case R.id.ivPermissionCancel:
                permissionDialog.dismiss();
                break;
            case R.id.ivPermissionConfirm:
                // Stores the current choice, which may be false. Either way the countdown starts,
                // and a stored false makes the dialog appear again next time.
                SPUtils.getInstance().put("hasAgreePermission", agreed);
                permissionDialog.dismiss();
                showReplaceDialog();
                break;
        }
    }

    /**
     * Inner pager adapter over the activity's fragments list, with the title at the same index
     * taken from tabTitles.
     */
    public class ApplyPagerAdapter extends FragmentPagerAdapter {

        public ApplyPagerAdapter(@NonNull FragmentManager fm) {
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

    public final void showReplaceDialog() {
        // A new dialog is built on every call. The field points to the newest one, which the tick
        // dismisses and onDestroy closes.
        replaceDialog = new Dialog(context, R.style.DialogRemoveStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_replace, null);
        TextProgressBar sbPlay = view.findViewById(R.id.sbPlay);
        // Seeds progress from the bar's current value, so the count continues from what the layout
        // shows.
        progress = sbPlay.getProgress();
        startTime = System.currentTimeMillis();
        // Advance the progress bar every 300 ms; after 3 s, create the shortcut with the new icon
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The first tick runs on the next main-loop pass, after show() below. Ticks fall
                // at about 0, 300, … 2700 ms, so a bar starting at 0 reaches about 100 before the
                // tick at or past 3000 ms ends the countdown.
                if (System.currentTimeMillis() - startTime >= 3 * 1000) {
                    replaceDialog.dismiss();
                    Drawable drawable = iconView.getDrawable();
                    // Converts whatever drawable the view holds into a bitmap, because IconCompat
                    // is built from a bitmap here.
                    Bitmap bitmap = ImageUtils.drawable2Bitmap(drawable);
                    IconCompat iconCompat = IconCompat.createWithBitmap(bitmap);
                    f.j.c.a.a(binding.etName.getText().toString(), iconCompat, selectedPackageName);
                } else {
                    sbPlay.setProgress(progress += 10);
                    handler.postDelayed(this, 300);
                }
            }
        });
        // Back presses and outside taps can't close it, so only the countdown's end or onDestroy
        // removes it.
        replaceDialog.setCancelable(false);
        replaceDialog.setContentView(view);
        Window window = replaceDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // 80% of the screen width; for example, a 1080 px wide screen gives 864 px.
        params.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(params);
        replaceDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request 100 counts. It reads the "selectPackageName" extra,
        // stores the package and its app icon in the static fields, and shows that icon.
        if (RESULT_OK == resultCode && requestCode == 100) {
            selectedPackageName = data.getStringExtra("selectPackageName");
            iconDrawable = AppUtils.getAppIcon(selectedPackageName);
            binding.ivOldIcon.setImageDrawable(iconDrawable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running replace countdown, so no shortcut is made for a closed screen.
        handler.removeCallbacksAndMessages(null);
        if (replaceDialog != null) {
            // Dismissing here keeps the dialog windows from outliving the activity.
            replaceDialog.dismiss();
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    /**
     * Consent choice in the permission dialog. It is reset to false each time the dialog opens and
     * toggled by the tips view.
     */
    public boolean agreed;
    /**
     * Checkbox view of the current permission dialog, set by showPermissionDialog.
     */
    public TextView tipsView;

    /**
     * Static, but works only on the given activity. It builds the consent dialog, resets agreed,
     * and routes the tips, cancel and confirm clicks to the activity's onClick. The red part of
     * its hint is handled by ApplyClickListener.
     */
    public static void showPermissionDialog(ApplyActivity activity) {
        activity.permissionDialog = new Dialog(activity.context, R.style.DialogRemoveStyle);
        View view = LayoutInflater.from(activity.context).inflate(R.layout.dialog_permission, null);
        TextView tvContent = view.findViewById(R.id.tvPermissionContent);
        activity.tipsView = view.findViewById(R.id.tvPermissionTips);
        ImageView ivCancel = view.findViewById(R.id.ivPermissionCancel);
        ImageView ivConfirm = view.findViewById(R.id.ivPermissionConfirm);
        activity.agreed = false;
        SpanUtils span = SpanUtils.with(tvContent);
        span.append("\u82e5\u65e0\u6cd5\u521b\u5efa\uff0c\u8bf7\u5148\u70b9\u51fb\u53bb");
        span.append("\u83b7\u53d6\u684c\u9762\u5feb\u6377\u65b9\u5f0f\u6743\u9650");
        span.setClickSpan(Color.parseColor("#FF0000"), true, new ApplyClickListener(activity));
        span.create();
        activity.tipsView.setOnClickListener(activity);
        ivCancel.setOnClickListener(activity);
        ivConfirm.setOnClickListener(activity);
        activity.permissionDialog.setContentView(view);
        Window window = activity.permissionDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(params);
        activity.permissionDialog.show();
    }
}
