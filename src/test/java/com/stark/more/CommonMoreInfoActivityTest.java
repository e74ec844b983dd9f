/*
 * Checks the "more" screen and the title-bar pages. The first test builds CommonMoreInfoActivity
 * and lays out its RecyclerView so all six rows exist. For each row it checks the text, icon and
 * arrow resources, clicks the row and captures exactly one started Intent from the shadow
 * activity. The captured intents are then matched to web pages, a store link, a share chooser and
 * the about screen. The second test checks that DefAboutActivity and any other
 * BaseTitleBarActivity close when the title bar's left view is clicked.
 */
package com.stark.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.about.page.databinding.AboutActivityBinding;
import com.stark.more.about.DefAboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.ui.BaseTitleBarActivity;
import app.more.databinding.MoreInfoBinding;
import dshark.app.yingcang.R;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class CommonMoreInfoActivityTest {

    /**
     * The package id that the store and feedback links end with.
     */
    private static final String PKG = "dshark.app.yingcang";

    @Before
    public void setUp() {
        // Clearing the property makes the feedback row build its URL from the default base that
        // the assertion below expects.
        System.clearProperty(BaseWebviewActivity.FEEDBACK_BASE_URL_PROPERTY);
    }

    /** The six rows in order, each with its icon, name and arrow; a tap on each starts its screen or intent. */
    @Test
    public void listsSixRowsAndEachTapStartsItsIntent() {
        CommonMoreInfoActivity activity = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        idle();
        RecyclerView list = ((MoreInfoBinding) activity.binding).recyclerView;
        assertEquals(6, list.getAdapter().getItemCount());
        // With the default window some rows may not be attached; a forced 1080x4000 pass lays out
        // all six so findViewByPosition finds them.
        if (list.getChildCount() < 6) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        // Expected resources in row order: privacy, terms, feedback, praise, share, about.
        int[] icons = {R.drawable.ic_more_privacy, R.drawable.ic_more_agreement, R.drawable.ic_more_feedback,
                R.drawable.ic_more_high_praise, R.drawable.ic_more_share, R.drawable.ic_more_about};
        int[] names = {R.string.more_privacy, R.string.more_term_use, R.string.more_feedback,
                R.string.more_praise_encouragement, R.string.more_friend_share, R.string.more_about_us};
        Intent[] started = new Intent[6];
        for (int i = 0; i < 6; i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            assertNotNull("row " + i + " not laid out", row);
            assertEquals(activity.getString(names[i]), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            ImageView img = row.findViewById(R.id.iv_img);
            assertEquals(View.VISIBLE, img.getVisibility());
            // The shadow reports which drawable resource the image was created from, so icons are
            // compared by id.
            assertEquals("icon of row " + i, icons[i], shadowOf(img.getDrawable()).getCreatedFromResId());
            ImageView arrow = row.findViewById(R.id.iv_right);
            assertEquals(View.VISIBLE, arrow.getVisibility());
            assertEquals(R.drawable.ic_arrow_right, shadowOf(arrow.getDrawable()).getCreatedFromResId());

            // performClick returns true only when a click listener is set.
            assertTrue(row.performClick());
            idle();
            started[i] = shadowOf(activity).getNextStartedActivity();
            assertNotNull("nothing started for row " + i, started[i]);
            // Draining the queue after each tap proves that a tap starts exactly one intent and
            // that none carries over to the next row.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }

        // The first three rows open the in-app web page with URL and title extras.
        assertWeb(started[0], "file:///android_asset/privacy.html", activity.getString(R.string.more_privacy));
        assertWeb(started[1], "file:///android_asset/terms.html", activity.getString(R.string.more_term_use));
        assertWeb(started[2], "http://localhost:8080/feedback/" + PKG, activity.getString(R.string.more_feedback));

        // The praise row opens this package's store page with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, started[3].getAction());
        assertEquals(Uri.parse("market://details?id=" + PKG), started[3].getData());

        // The share row wraps a plain-text send in a chooser, and the text ends with the store
        // link.
        assertEquals(Intent.ACTION_CHOOSER, started[4].getAction());
        Intent send = started[4].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("market://details?id=" + PKG));

        assertEquals(DefAboutActivity.class.getName(), started[5].getComponent().getClassName());
    }

    /** A title-bar screen other than the about page. */
    public static class OtherTitleBarActivity extends BaseTitleBarActivity<AboutActivityBinding> {
        /**
         * Uses the about layout so that the BaseTitleBarActivity title bar can be tested apart
         * from DefAboutActivity.
         */
        @Override public int getLayoutId() { return R.layout.activity_about; }
        @Override public void initData() { }
    }

    /** The about page, and any other title-bar screen, shows its title bar; the bar's left button closes the page. */
    @Test
    public void aboutTitleBarLeftButtonFinishes() {
        DefAboutActivity about = Robolectric.buildActivity(DefAboutActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, about.titleBar.getVisibility());
        // The title text comes from the about-us string.
        assertEquals(about.getString(R.string.more_about_us), about.titleBar.getTitleView().getText().toString());
        assertFalse(about.isFinishing());
        assertTrue(about.titleBar.getLeftView().performClick());
        idle();
        // isFinishing being true means the left-view click called finish.
        assertTrue(about.isFinishing());

        OtherTitleBarActivity other = Robolectric.buildActivity(OtherTitleBarActivity.class).setup().get();
        assertTrue(other.titleBar.getLeftView().performClick());
        idle();
        assertTrue(other.isFinishing());
    }

    /**
     * Checks a web-page intent: the target class, the URL extra and the title extra.
     */
    private static void assertWeb(Intent intent, String url, String title) {
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals(title, intent.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
