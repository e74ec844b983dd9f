package flc.ast;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void homeOpens() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, c.get().binding.tabLayout.getTabCount());
    }
    @Test
    public void launchShowsSomething() {
        ActivityController<LaunchActivity> c = Robolectric.buildActivity(LaunchActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
