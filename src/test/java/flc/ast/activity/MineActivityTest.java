/*
 * Checks that each button of MineActivity starts exactly one intent with the expected target or
 * address, and that back finishes without starting anything. setUp builds a fresh activity per
 * test, and click asserts one start per tap before returning the intent.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.stark.more.about.DefAboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dshark.app.yingcang.R;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    private static final String PKG = "dshark.app.yingcang";

    private MineActivity activity;

    @Before
    public void setUp() {
        // Clearing the property keeps a value left by another test from changing the feedback
        // address; with it cleared the localhost address below is expected.
        System.clearProperty(BaseWebviewActivity.FEEDBACK_BASE_URL_PROPERTY);
        activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        idle();
    }

    /** Each button of the mine page starts its screen or intent, with the right address; back closes it. */
    @Test
    public void buttonsStartTheirScreensAndBackCloses() {
        Intent about = click(R.id.ivMineAboutUs);
        assertEquals(DefAboutActivity.class.getName(), about.getComponent().getClassName());

        Intent praise = click(R.id.ivMinePraise);
        assertEquals(Intent.ACTION_VIEW, praise.getAction());
        // The store link is a market: URI built from the package name.
        assertEquals(Uri.parse("market://details?id=" + PKG), praise.getData());

        Intent privacy = click(R.id.ivMinePrivacy);
        assertWeb(privacy, "file:///android_asset/privacy.html");

        Intent feedback = click(R.id.ivMineFeedback);
        assertWeb(feedback, "http://localhost:8080/feedback/" + PKG);

        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.ivMineBack).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private Intent click(int id) {
        // performClick returns true only when a click listener is set, so an unwired button fails
        // here.
        assertTrue(activity.findViewById(id).performClick());
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started for " + activity.getResources().getResourceEntryName(id), started);
        // A second pop must be empty, so a tap that starts two screens fails.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return started;
    }

    private static void assertWeb(Intent intent, String url) {
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(BaseWebviewActivity.EXTRA_URL));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
