/*
 * Runs one Robolectric session from launch to home, moving the paused shadow main looper on
 * between steps so posted work runs, and hands each reached window's decor view to write for a
 * PNG. The order of steps matters. The agreement dialog is read from the launch activity's field
 * after setup. The splash ad only appears once the agree click has been processed. The home intent
 * only exists after the splash delay has been idled away.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.agreement.AgreementDialog;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LaunchActivity;

/**
 * Starts the app the way its host does: the launcher activity on a first launch, under Robolectric with
 * native graphics, and writes a PNG of each screen it reaches to target/screens (the agreement dialog,
 * the splash ad, the home screen). Not part of the test run: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Output folder; the screens.dir system property overrides it, and a relative path resolves
     * against the working directory.
     */
    private static final File SCREENS = new File(System.getProperty("screens.dir", "target/screens"));

    /**
     * Moves the paused main looper's clock on by ms and runs every task due by then, so delayed
     * posts fire without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void write(View root, String name) throws IOException {
        // Lays out views added since the last frame (the splash ad) before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        // ARGB_8888 keeps full colour and alpha; a root with zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The mkdirs result is ignored; if the folder cannot be made, the FileOutputStream below
        // fails with an IOException instead.
        SCREENS.mkdirs();
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }

    /**
     * Depth-first search for the first TextView whose text equals text, returning performClick's
     * result. A match without a click listener returns false, so the search goes on to later
     * siblings. contentEquals compares characters, so styled text also matches.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void start() throws IOException {
        // The first 100 ms of looper time let work posted during creation run before the first
        // capture.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle(100);
        write(launch.getWindow().getDecorView(), "1-launch");
        AgreementDialog agreement = launch.agreementDialog;
        write(agreement.dialog.getWindow().getDecorView(), "2-agreement");
        // The box is ticked directly on the view before the agree button is found by its text and
        // clicked.
        agreement.checkBox.setChecked(true);
        click(agreement.dialog.getWindow().getDecorView(), agreement.agreementText.agreeText);
        // Runs queued main-looper tasks one at a time until the splash ad field is set, capped at
        // 100 tasks so the loop ends even if no ad arrives; the capture below happens either way.
        for (int i = 0; i < 100 && launch.splashRealAd == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        write(launch.getWindow().getDecorView(), "3-splash");
        // Five seconds of looper time let the delayed work after the splash run and record its
        // start request, which is then replayed into a fresh HomeActivity.
        idle(5000);
        Intent home = shadowOf(launch).getNextStartedActivity();
        Activity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        idle(3000);
        write(homeActivity.getWindow().getDecorView(), "4-home");
    }
}
