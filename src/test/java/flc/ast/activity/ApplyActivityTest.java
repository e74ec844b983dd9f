/*
 * Robolectric tests for the apps tab and the apply screen. They cover listing launchable apps
 * split into a system and a user group, opening ApplyActivity for a tapped app, and picking a new
 * icon from the popular list or the album. They also cover choosing another target through
 * ReplaceActivity and pinning a shortcut once the name, icon and first-use permission checks pass.
 * ApplyActivity, SelectPictureActivity and the SPUtils store hold static state shared across
 * tests, so setUp resets it before each one. The tests reach fragments, adapters and dialogs
 * through the activities' fields.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.binding.CategoryBinding;
import app.fragment.AlbumAddFragment;
import app.fragment.ApplyFragment;
import app.fragment.PopularIconFragment;
import app.model.SectionBean;
import dshark.app.yingcang.R;

@RunWith(RobolectricTestRunner.class)
public class ApplyActivityTest {
    /**
     * Fake package names: SYS is installed with FLAG_SYSTEM, USER and OTHER as ordinary apps.
     */
    private static final String SYS = "com.example.sysapp";
    private static final String USER = "com.example.userapp";
    private static final String OTHER = "com.example.otherapp";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each package gets a launcher activity so it counts as launchable; the tab test expects
        // SYS in the first group and USER in the second.
        install(SYS, true);
        install(USER, false);
        install(OTHER, false);
        // Clears the stored consent so the first replace in a test shows the permission dialog.
        SPUtils.getInstance().remove("hasAgreePermission");
        // ApplyActivity reads its target package and old icon from these statics when built, so
        // they must be set beforehand; later checks compare the drawable by identity with
        // assertSame.
        ApplyActivity.selectedPackageName = USER;
        ApplyActivity.iconDrawable = new ColorDrawable(0xFF00FF00);
        // Starts cleared so the album test can see the picker flow set it to true.
        SelectPictureActivity.hasPermission = false;
    }

    /**
     * Registers pkg with the shadow package manager, then adds a pkg.Main activity with a
     * MAIN/LAUNCHER filter so launcher-intent queries find it. The system flag decides which group
     * the app is listed in.
     */
    private void install(String pkg, boolean system) throws Exception {
        ShadowPackageManager spm = shadowOf(app.getPackageManager());
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        spm.installPackage(pi);
        ComponentName cn = new ComponentName(pkg, pkg + ".Main");
        spm.addActivityIfNotPresent(cn);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        spm.addIntentFilterForActivity(cn, filter);
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper (moving its clock on by step ms each round) until cond holds, for at most capMs real time. */
    private static void await(BooleanSupplier cond, long step, long capMs) throws InterruptedException {
        // Two clocks are in play: capMs bounds real time, while each round moves looper time on by
        // step. This lets background work that posts back finish while looper delays elapse. For
        // example, step 50 and cap 5000 give about 5 s of real time with 50 ms of looper time per
        // round. It never fails on timeout; the assertions after it do.
        long end = System.currentTimeMillis() + capMs;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            Thread.sleep(10);
        }
        // Flushes tasks posted during the last round before the caller checks state.
        idle();
    }

    /**
     * Forces a layout 1080 px wide and at most 4000 px tall so the RecyclerView binds its rows. It
     * returns the row view at adapter position i, or null if that row was not laid out within that
     * height.
     */
    private static View child(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /**
     * Linear search over a group's items by name, which the tests compare with a package name; -1
     * when absent.
     */
    private static int indexOf(SectionBean group, String pkg) {
        for (int i = 0; i < group.items.size(); i++) {
            if (pkg.equals(group.items.get(i).name)) return i;
        }
        return -1;
    }

    @Test
    public void appsTabGroupsOpenApplyOrToastAndToggle() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The apps tab is fragment 1 of HomeActivity. Its list loads asynchronously, so the await
        // waits for both groups to arrive.
        ApplyFragment fragment = (ApplyFragment) home.fragments.get(1);
        home.binding.viewPager.setCurrentItem(1);
        await(() -> fragment.adapter != null && fragment.adapter.getData().size() == 2, 50, 5000);
        List<SectionBean> groups = fragment.adapter.getData();
        assertEquals(2, groups.size());
        // Group titles follow apply_titles in order, and the membership checks pin index 0 to the
        // system group and index 1 to the user group.
        String[] titles = app.getResources().getStringArray(R.array.apply_titles);
        assertEquals(titles[0], groups.get(0).title);
        assertEquals(titles[1], groups.get(1).title);
        int sys = indexOf(groups.get(0), SYS);
        assertTrue(sys >= 0);
        assertEquals(-1, indexOf(groups.get(0), USER));
        assertTrue(indexOf(groups.get(1), USER) >= 0);
        assertEquals(-1, indexOf(groups.get(1), SYS));

        // Each row keeps its data binding as a tag under the data-binding id; row 0 is the system
        // group's header with its icon grid.
        CategoryBinding header = (CategoryBinding) child(fragment.binding.recycleList, 0)
                .getTag(androidx.databinding.library.R.id.dataBinding);
        assertEquals(titles[0], header.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, header.rvIcons.getVisibility());
        // An expanded header shows aashouqi; after collapsing, the check below expects aazk.
        assertEquals(R.drawable.aashouqi, shadowOf(header.ivIcon.getDrawable()).getCreatedFromResId());

        // tapping an app opens the apply screen for it
        ApplyActivity.selectedPackageName = null;
        // selectedPackageName was cleared just above, so the assertion after the click shows the
        // tap wrote SYS into it.
        child(header.rvIcons, sys).performClick();
        idle();
        // getNextStartedActivity pops the recorded intent, so the later call only sees what the
        // second tap starts.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ApplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SYS, ApplyActivity.selectedPackageName);

        // a launcher that cannot pin shortcuts: a toast, nothing opens
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        // With pin support switched off, the same tap only shows a toast, and assertNull confirms
        // nothing was started.
        child(header.rvIcons, sys).performClick();
        idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        // The toast's own view is searched for the system message TextView, and its text is
        // compared verbatim.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("\u5f53\u524d\u8bbe\u5907\u684c\u9762\u5e94\u7528\u4e0d\u652f\u6301\u521b\u5efa\u5feb\u6377\u65b9\u5f0f", toast.getText().toString());

        // tapping the group header collapses its grid
        child(fragment.binding.recycleList, 0).performClick();
        idle();
        // The binding is fetched again after the click, so the checks see row 0 as bound after the
        // collapse; selected true marks a collapsed group.
        header = (CategoryBinding) child(fragment.binding.recycleList, 0).getTag(androidx.databinding.library.R.id.dataBinding);
        assertTrue(groups.get(0).selected);
        assertEquals(View.GONE, header.rvIcons.getVisibility());
        assertEquals(R.drawable.aazk, shadowOf(header.ivIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tabIconAndNewTargetThenReplacePinsShortcut() throws Exception {
        // Built from the statics set in setUp, so the old-icon view must show that exact
        // ColorDrawable instance.
        ApplyActivity a = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        idle();
        assertSame(ApplyActivity.iconDrawable, a.binding.ivOldIcon.getDrawable());
        TabLayout tabs = a.binding.tabLayout;
        String[] titles = app.getResources().getStringArray(R.array.replace_titles);
        // Five tabs with custom views, whose labels come from replace_titles in order.
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            TextView tv = tabs.getTabAt(i).getCustomView().findViewById(R.id.tabItemTextView);
            assertEquals(titles[i], tv.getText().toString());
        }

        // popular tab: the pager follows, the tab styles swap
        tabs.getTabAt(1).select();
        // Selecting tab 1 moves the pager and swaps which tab shows its tabItemView indicator.
        idle();
        assertEquals(1, a.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, tabs.getTabAt(1).getCustomView().findViewById(R.id.tabItemView).getVisibility());
        assertEquals(View.INVISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.tabItemView).getVisibility());

        // Fragment 1 is the popular-icon list. Tapping its first row loads that icon into iconView
        // asynchronously, hence the await before checking iconSelected.
        PopularIconFragment popular = (PopularIconFragment) a.fragments.get(1);
        child(popular.binding.rvPopular, 0).performClick();
        await(() -> a.iconView.getDrawable() != null, 50, 5000);
        assertTrue(a.iconSelected);
        assertNotNull(a.iconView.getDrawable());

        // next: another target app through ReplaceActivity
        a.binding.llNext.performClick();
        // llNext starts ReplaceActivity for result with request code 100. The reply carries the
        // chosen package under selectPackageName, and the activity then updates the static package
        // and old icon.
        ShadowActivity.IntentForResult forResult = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ReplaceActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(100, forResult.requestCode);
        shadowOf(a).receiveResult(forResult.intent, Activity.RESULT_OK, new Intent().putExtra("selectPackageName", OTHER));
        assertEquals(OTHER, ApplyActivity.selectedPackageName);
        assertNotNull(ApplyActivity.iconDrawable);
        assertSame(ApplyActivity.iconDrawable, a.binding.ivOldIcon.getDrawable());

        // replace: reward ad, permission dialog on first use, 3 s progress, pinned shortcut
        a.binding.etName.setText("MyName");
        // With a name and an icon set and consent cleared, the first replace shows the permission
        // dialog. Ticking tvPermissionTips and then confirming stores hasAgreePermission and swaps
        // in replaceDialog.
        a.binding.tvReplace.performClick();
        idle();
        assertNotNull(a.permissionDialog);
        assertTrue(a.permissionDialog.isShowing());
        a.permissionDialog.findViewById(R.id.tvPermissionTips).performClick();
        a.permissionDialog.findViewById(R.id.ivPermissionConfirm).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("hasAgreePermission", false));
        assertFalse(a.permissionDialog.isShowing());
        assertTrue(a.replaceDialog.isShowing());
        ShortcutManager sm = app.getSystemService(ShortcutManager.class);
        // The shortcut is pinned only after the replace dialog's progress ends. The wait allows 8
        // s of real time and moves the looper on 300 ms per round.
        await(() -> !sm.getPinnedShortcuts().isEmpty(), 300, 8000);
        List<ShortcutInfo> pinned = sm.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        // The label comes from etName, and the shortcut intent targets the package chosen through
        // ReplaceActivity.
        assertEquals("MyName", pinned.get(0).getShortLabel().toString());
        assertEquals(OTHER, pinned.get(0).getIntent().getComponent().getPackageName());
        assertFalse(a.replaceDialog.isShowing());
    }

    @Test
    public void replaceToastsWithoutNameOrIcon() {
        ApplyActivity a = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        idle();
        // An empty name toasts first. With a name but no icon chosen, a second toast follows, and
        // no dialog opens at all.
        a.binding.tvReplace.performClick();
        assertEquals("\u8bf7\u8f93\u5165\u5e94\u7528\u540d\u79f0", ShadowToast.getTextOfLatestToast());
        a.binding.etName.setText("MyName");
        a.binding.tvReplace.performClick();
        idle();
        assertEquals("\u8bf7\u9009\u62e9\u65b0\u7684\u5e94\u7528\u56fe\u6807", ShadowToast.getTextOfLatestToast());
        assertNull(a.permissionDialog);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pickedPhotoLandsFirstInAlbumGrid() throws Exception {
        // Granting storage permissions lets the album's add tile open the picker directly and set
        // SelectPictureActivity.hasPermission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ApplyActivity a = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        idle();
        AlbumAddFragment album = (AlbumAddFragment) a.fragments.get(0);
        RecyclerView grid = album.binding.recycleList;
        // The grid starts with one item, the add tile.
        assertEquals(1, album.adapter.getItemCount());
        child(grid, 0).findViewById(R.id.ivAlbumAddImage).performClick();
        idle();
        ShadowActivity.IntentForResult forResult = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectPictureActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertTrue(SelectPictureActivity.hasPermission);

        // Seeds one existing photo so the test can see the new pick inserted ahead of it.
        album.albums.add(new app.model.TagItem("old.jpg", "/sdcard/old.jpg", false));
        shadowOf(a).receiveResult(forResult.intent, Activity.RESULT_OK,
                new Intent().putExtra("selectPicturePath", "/sdcard/DCIM/new.jpg"));
        idle();
        assertEquals(2, album.albums.size());
        assertEquals("/sdcard/DCIM/new.jpg", album.albums.get(0).path);
        // Three grid items are expected: the add tile plus the two photos, new.jpg first.
        assertEquals(3, album.adapter.getItemCount());

        // tapping the album photo makes it the new icon
        assertFalse(a.iconSelected);
        // Position 1 is the first photo (new.jpg), just after the add tile at 0; tapping it
        // selects it as the icon.
        child(grid, 1).findViewById(R.id.ivAlbumAddImage).performClick();
        assertTrue(a.iconSelected);
    }
}
