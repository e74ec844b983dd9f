/*
 * Drives the launch flow under Robolectric: a first LaunchActivity shows an AgreementDialog whose
 * agree button moves on only once its checkbox is ticked, then starts HomeActivity and finishes,
 * while a later LaunchActivity in the same test shows no dialog. The dialog text carries two asset
 * links, disagree ends the process, and HomeActivity shows two custom tabs and a button into
 * MineActivity. Buttons are found by their visible label, delayed work runs by advancing the
 * paused main looper, and each started intent is taken once.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

import app.agreement.AgreementDialog;
import dshark.app.yingcang.R;
import stark.common.basic.base.BaseWebviewActivity;

/** The start job: splash, first-launch agreement, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Advances the main looper's clock by ms and runs every task due by then, so delayed posts run
     * without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * string, or null; contentEquals compares against any CharSequence, so styled text still
     * matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View button(AgreementDialog agreement, String text) {
        // Searches the whole decor view of the dialog window; a label that is not there gives
        // null, and the caller's performClick then throws.
        return findText(agreement.dialog.getWindow().getDecorView(), text);
    }

    private static String startedClass(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one start;
        // with nothing started this throws a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchNeedsTheTickedAgreementThenOpensHome() {
        // setup() moves the activity through create, start, resume and visible, so the dialog is
        // already showing here.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        AgreementDialog agreement = launch.agreementDialog;
        assertTrue(agreement.dialog.isShowing());

        button(agreement, agreement.agreementText.agreeText).performClick();
        // With the box unticked the click must only toast: the dialog stays up and nothing is
        // started, even after five seconds of looper time.
        idle(5000);
        assertEquals("请先阅读条款并勾选已阅读", ShadowToast.getTextOfLatestToast());
        assertTrue(agreement.dialog.isShowing());
        assertNull(shadowOf(launch).getNextStartedActivity());

        agreement.checkBox.setChecked(true);
        button(agreement, agreement.agreementText.agreeText).performClick();
        idle(10000);
        assertFalse(agreement.dialog.isShowing());
        assertEquals(HomeActivity.class.getName(), startedClass(launch));
        assertTrue(launch.isFinishing());

        // The next launch skips the agreement.
        LaunchActivity next = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // agreementDialog stays null when no dialog is shown, which is how the skipped agreement
        // is seen.
        assertNull(next.agreementDialog);
        idle(10000);
        assertEquals(HomeActivity.class.getName(), startedClass(next));
    }

    @Test
    public void agreementLinksOpenTheAssetPages() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TextView content = (TextView) findText(launch.agreementDialog.dialog.getWindow().getDecorView(),
                launch.agreementDialog.agreementText.contentText);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans are expected; the first must open privacy.html and the
        // second terms.html, both through BaseWebviewActivity.
        assertEquals(2, links.length);
        links[0].onClick(content);
        Intent page = shadowOf(launch).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/privacy.html", page.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        links[1].onClick(content);
        assertEquals("file:///android_asset/terms.html",
                shadowOf(launch).getNextStartedActivity().getStringExtra(BaseWebviewActivity.EXTRA_URL));
    }

    @Test
    public void disagreeExitsTheApp() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        AgreementDialog agreement = controller.get().agreementDialog;
        SecurityManager previous = System.getSecurityManager();
        final boolean[] exited = new boolean[1];
        // A SecurityManager whose checkExit throws turns the exit into a catchable exception and
        // records it, so the test JVM survives; checkPermission is emptied so every other check
        // passes while it is installed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit blocked by the test");
            }
        });
        try {
            button(agreement, agreement.agreementText.disagreeText).performClick();
        } catch (SecurityException expected) {
            // AppUtils.exitApp ends the process after finishing the activities.
        } finally {
            // Restoring the previous manager in finally keeps the exit block from reaching later
            // tests.
            System.setSecurityManager(previous);
        }
        assertTrue(exited[0]);
        assertTrue(controller.get().isFinishing());
        // isFirstLaunch, read with default true, must not have been set to false, so a disagreeing
        // user meets the agreement again.
        assertTrue(controller.get().getSharedPreferences("sp_config", Context.MODE_PRIVATE)
                .getBoolean("isFirstLaunch", true));
    }

    @Test
    public void homeShowsBothTabsAndOpensTheMinePage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(100);
        String[] titles = home.getResources().getStringArray(R.array.home_titles);
        assertEquals(2, home.binding.tabLayout.getTabCount());
        // Tabs carry custom views, so the title is read from tabItemTextView.
        TextView second = home.binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabItemTextView);
        assertEquals(titles[1], second.getText().toString());
        home.binding.tabLayout.getTabAt(1).select();
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        home.binding.ivHome.performClick();
        assertEquals(MineActivity.class.getName(), startedClass(home));
    }
}
