/*
 * Robolectric tests for the hot tab and IconDetailsActivity. They cover four themed icon groups on
 * the home screen, opening the details screen for a tapped icon with its group's list, and
 * swapping the large icon. They also cover the replace flow that pins a launcher shortcut for a
 * picked app. IconDetailsActivity takes its title, list and selected icon through statics, which
 * reset clears before each test along with the stored consent. Images load asynchronously, so the
 * checks compare the centre pixel of a shown bitmap with that of the decoded resource and poll
 * with await until they match.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.binding.ThemeItemBinding;
import app.fragment.HotFragment;
import app.model.HotBean;
import dshark.app.yingcang.R;

@RunWith(RobolectricTestRunner.class)
public class IconDetailsActivityTest {

    @Before
    public void reset() {
        IconDetailsActivity.title = null;
        IconDetailsActivity.iconList = null;
        IconDetailsActivity.iconResId = null;
        SPUtils.getInstance().remove("hasAgreePermission");
    }

    /** Polls the main looper, its clock kept in step with the wall clock, until done holds (at most 5 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is 5 s of real time. Each round sleeps 20 ms and then moves the looper 20
        // ms on, so delays on either clock elapse together. Unlike a plain loop, it fails the test
        // with "timed out" instead of returning.
        long end = System.nanoTime() + 5_000_000_000L;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            Thread.sleep(20);
            main.idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Installs a launchable fake app with that label. */
    static void installApp(String pkg, String label, boolean system, boolean launchable) {
        // The label goes in nonLocalizedLabel so the package manager reports it without resources.
        // With launchable false, only the package is installed and launcher queries do not find
        // it.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        ShadowPackageManager spm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        spm.installPackage(info);
        if (launchable) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            spm.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            spm.addIntentFilterForActivity(main, filter);
        }
    }

    /** Centre pixel of a shown bitmap drawable (0 when nothing is shown). */
    static int centre(Drawable d) {
        return d instanceof BitmapDrawable ? centre(((BitmapDrawable) d).getBitmap()) : 0;
    }

    /**
     * Samples one pixel; for a 100 by 80 bitmap that is (50, 40).
     */
    static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static int centreOf(int resId) {
        // Decodes the resource afresh each call; the comparison relies on the shown bitmap having
        // the same colour at its centre as this decode.
        return centre(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resId));
    }

    static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        // Scrolls and then flushes the looper so the row is laid out and bound before lookup; a
        // missing row fails with its position in the message.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h;
    }

    @Test
    public void tappingHotIconOpensDetailsOfItsGroup() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rvHot = ((HotFragment) home.fragments.get(0)).binding.rvHot;
        String[] titles = home.getResources().getStringArray(R.array.hot_titles);
        // Expected values per group index 0 to 3: fixed subtitles, card colours, first icon
        // resources and icon counts.
        String[] subtitles = {"POPULAR ICON", "CUTE ICON", "CHRISTMAS ICON", "JINDIAN ICON"};
        int[] colours = {0xFF000000, 0xFF216E58, 0xFFF2F2F2, 0xFF646229};
        int[] firstIcons = {R.drawable.aa1, R.drawable.aa21, R.drawable.aa38, R.drawable.aa63};
        int[] counts = {20, 17, 25, 20};
        assertEquals(4, rvHot.getAdapter().getItemCount());
        // A row whose first bind runs before its group is set stays empty.
        ThemeItemBinding empty = DataBindingUtil.inflate(LayoutInflater.from(home), R.layout.item_hot, rvHot, false);
        // Flushing pending bindings shows that the unbound row's title stays empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", empty.titleText.getText().toString());
        // Walks the groups from 3 down to 0, checking each row's texts, card colour and nested
        // grid size, then awaits the first icon's image load.
        for (int i = 3; i >= 0; i--) {
            ThemeItemBinding row = (ThemeItemBinding) holder(rvHot, i).itemView.getTag(androidx.databinding.library.R.id.dataBinding);
            assertEquals(titles[i], row.titleText.getText().toString());
            assertEquals(subtitles[i], row.subtitleText.getText().toString());
            assertEquals(colours[i], row.cardView.getCardBackgroundColor().getDefaultColor());
            assertEquals(counts[i], row.iconList.getAdapter().getItemCount());
            // The icon cell's first child is its ImageView.
            ImageView first = (ImageView) ((android.view.ViewGroup) holder(row.iconList, 0).itemView).getChildAt(0);
            int want = centreOf(firstIcons[i]);
            await(() -> centre(first.getDrawable()) == want);
        }

        // Tap the third icon of the cute group.
        ThemeItemBinding cute = (ThemeItemBinding) holder(rvHot, 1).itemView.getTag(androidx.databinding.library.R.id.dataBinding);
        // Position 2 of the cute group is its third icon. That group runs from aa21 to aa37, so
        // the tapped icon is aa23, as checked below.
        holder(cute.iconList, 2).itemView.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(IconDetailsActivity.class.getName(), started.getComponent().getClassName());

        // Built from the intent the tap recorded; the details screen must show the cute group's
        // title and all 17 of its icons.
        IconDetailsActivity details = Robolectric.buildActivity(IconDetailsActivity.class, started).setup().get();
        assertEquals(titles[1], details.binding.tvTitle.getText().toString());
        @SuppressWarnings("unchecked")
        List<HotBean.ClassBean> row = (List<HotBean.ClassBean>)
                ((com.chad.library.adapter.base.BaseQuickAdapter<HotBean.ClassBean, ?>) details.binding.rvIconDetails.getAdapter()).getData();
        assertEquals(17, row.size());
        assertEquals(R.drawable.aa21, (int) row.get(0).iconUrl);
        assertEquals(R.drawable.aa37, (int) row.get(16).iconUrl);
        int tapped = centreOf(R.drawable.aa23);
        await(() -> centre(details.binding.ivNewIcon.getDrawable()) == tapped);

        // Another icon of the row replaces the large one.
        int other = centreOf(R.drawable.aa21);
        // Guards that the next await detects a real change of the large icon instead of passing at
        // once.
        assertNotEquals(tapped, other);
        holder(details.binding.rvIconDetails, 0).itemView.performClick();
        await(() -> centre(details.binding.ivNewIcon.getDrawable()) == other);
    }

    private IconDetailsActivity openDetails() throws Exception {
        // Fills the statics with a two-icon list, a title and aa2 as the selected icon, builds the
        // activity and waits until the large icon is loaded.
        List<HotBean.ClassBean> icons = new ArrayList<>();
        icons.add(new HotBean.ClassBean(R.drawable.aa1, false));
        icons.add(new HotBean.ClassBean(R.drawable.aa2, false));
        IconDetailsActivity.title = "T";
        IconDetailsActivity.iconList = icons;
        IconDetailsActivity.iconResId = R.drawable.aa2;
        IconDetailsActivity a = Robolectric.buildActivity(IconDetailsActivity.class).setup().get();
        await(() -> a.binding.ivNewIcon.getDrawable() != null);
        return a;
    }

    @Test
    public void replaceAsksForNameThenForTargetApp() throws Exception {
        IconDetailsActivity a = openDetails();
        a.binding.tvReplace.performClick();
        // An empty name toasts first. With a name but no target app picked, the second toast
        // appears, and neither a dialog nor a pinned shortcut follows.
        assertEquals("\u8bf7\u8f93\u5165\u5e94\u7528\u540d\u79f0", ShadowToast.getTextOfLatestToast());

        a.binding.etName.setText("My App");
        a.binding.tvReplace.performClick();
        assertEquals("\u8bf7\u9009\u62e9\u65b0\u7684\u5e94\u7528\u56fe\u6807", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(pinned().isEmpty());
    }

    private static List<ShortcutInfo> pinned() {
        // Pinned shortcuts as recorded by the shadow ShortcutManager.
        return RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts();
    }

    @Test
    public void replacePinsShortcutThatLaunchesPickedApp() throws Exception {
        // A launchable user app, so getLaunchIntentForPackage can resolve it later in the test.
        installApp("com.example.target", "Target", false, true);
        IconDetailsActivity a = openDetails();
        ShadowActivity sa = shadowOf(a);

        a.binding.llNext.performClick();
        ShadowActivity.IntentForResult pick = sa.getNextStartedActivityForResult();
        // The pick goes through ReplaceActivity with request code 100, and the reply's
        // selectPackageName becomes the activity's target and old icon.
        assertEquals(100, pick.requestCode);
        assertEquals(ReplaceActivity.class.getName(), pick.intent.getComponent().getClassName());
        sa.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("selectPackageName", "com.example.target"));
        assertEquals("com.example.target", a.selectedPackageName);
        assertNotNull(a.binding.ivOldIcon.getDrawable());

        // First use: ad, then the permission dialog; ticking and confirming stores the consent.
        a.binding.etName.setText("My App");
        a.binding.tvReplace.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The newest dialog must be the activity's own permission dialog.
        Dialog permission = ShadowDialog.getLatestDialog();
        assertSame(a.permissionDialog, permission);
        assertTrue(permission.isShowing());
        TextView tick = permission.findViewById(R.id.tvPermissionTips);
        tick.performClick();
        // Tapping the tips text toggles its selected state, which acts as the tick.
        assertTrue(tick.isSelected());
        permission.findViewById(R.id.ivPermissionConfirm).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("hasAgreePermission", false));
        assertFalse(permission.isShowing());
        assertTrue(a.replaceDialog.isShowing());
        // Nothing is pinned yet, because the progress dialog is still running.
        assertTrue(pinned().isEmpty());

        // The 3 s are measured on the wall clock (System.currentTimeMillis), so wait them out for real.
        await(() -> !a.replaceDialog.isShowing());
        List<ShortcutInfo> shortcuts = pinned();
        assertEquals(1, shortcuts.size());
        ShortcutInfo s = shortcuts.get(0);
        assertEquals("My App", s.getShortLabel().toString());
        // The shortcut must launch the same component as the package's launcher intent with action
        // MAIN. Its icon's centre pixel must match aa2, the icon chosen in openDetails.
        Intent launch = a.getPackageManager().getLaunchIntentForPackage("com.example.target");
        assertEquals(launch.getComponent(), s.getIntent().getComponent());
        assertEquals(Intent.ACTION_MAIN, s.getIntent().getAction());
        assertEquals(centreOf(R.drawable.aa2), centre(s.getIcon().getBitmap()));

        // Second use: consent is remembered, straight to the progress dialog.
        a.binding.tvReplace.performClick();
        // Consent is now stored, so replace goes straight to replaceDialog; the finished run adds
        // a second shortcut, giving a total of 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(a.replaceDialog, ShadowDialog.getLatestDialog());
        assertFalse(permission.isShowing());
        await(() -> !a.replaceDialog.isShowing());
        assertEquals(2, pinned().size());
    }
}
