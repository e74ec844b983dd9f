/*
 * Drives a view-model fragment through its holders and checks what the fragment does in response.
 * TestFragment supplies a BaseViewModel and records onError calls. The test hosts it in a
 * FragmentActivity, pushes DialogBean values into dialogHolder and a string into errorHolder, and
 * drains the main looper after each push. It then checks the fragment's loadingDialog field and
 * errors list. The dialog field must be set while the dialog shows and null after it hides, and
 * destroying the host must leave no dialog showing.
 */
package app.base.ui;

import static org.junit.Assert.*;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.Layouts;
import app.base.binding.MessageBinding;
import app.dialog.holder.BaseViewModel;
import app.ui.loading.LoadingDialog;
import stark.common.basic.bean.DialogBean;

@RunWith(RobolectricTestRunner.class)
public class BaseVmFragmentTest {

    /** The smallest concrete view-model fragment: records what reaches onError. */
    public static class TestFragment extends BaseVmFragment<BaseViewModel, MessageBinding> {
        /**
         * Filled in arrival order by onError, so the test can check both how many errors came and
         * their values.
         */
        final List<Object> errors = new ArrayList<>();

        @Override
        public BaseViewModel createViewModel() {
            return new BaseViewModel();
        }

        @Override
        public void onError(Object obj) {
            errors.add(obj);
        }

        @Override
        public int getLayoutId() {
            // The loading dialog's layout is also used as the fragment layout; the test only needs
            // a non-null binding from it.
            return Layouts.dialog_loading;
        }

        @Override
        public void initViews() {
        }

        @Override
        public void initData() {
        }
    }

    /**
     * Builds the value pushed into dialogHolder: show chooses showing or hiding, and a null msg
     * leads to the dialog's default loading text.
     */
    private static DialogBean bean(boolean show, String msg) {
        DialogBean bean = new DialogBean();
        bean.setShow(show);
        bean.setMsg(msg);
        return bean;
    }

    private static void idle() {
        // Runs every queued main-looper task, so any work queued on the main thread by a push has
        // run before the asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view model's dialog holder shows the loading dialog (default text, then its message, reusing the
     * dialog while it shows), hides it, and its error holder reaches onError; a view torn down with the dialog
     * up dismisses it.
     */
    @Test
    public void viewModelDrivesLoadingDialogAndErrors() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        TestFragment fragment = new TestFragment();
        // commitNow attaches the fragment synchronously, so binding and viewModel can be checked
        // once the looper drains.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        assertNotNull(fragment.binding);
        BaseViewModel vm = fragment.viewModel;
        assertNotNull(vm);

        vm.dialogHolder.setValue(bean(true, null));
        idle();
        LoadingDialog dialog = fragment.loadingDialog;
        assertNotNull(dialog);
        // Being the latest dialog shows that the field holds the same instance that is on screen.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(dshark.app.yingcang.R.string.loading),
                dialog.binding.messageView.getText().toString());

        // A second show while the dialog is visible must update the text on that dialog rather
        // than open another.
        vm.dialogHolder.setValue(bean(true, "Saving"));
        idle();
        assertSame(dialog, fragment.loadingDialog);
        assertEquals("Saving", dialog.binding.messageView.getText().toString());

        vm.dialogHolder.setValue(bean(false, null));
        idle();
        assertFalse(dialog.isShowing());
        // Hiding also clears the field, which is why the next show builds a new instance.
        assertNull(fragment.loadingDialog);

        vm.errorHolder.setValue("net down");
        idle();
        assertEquals(1, fragment.errors.size());
        assertEquals("net down", fragment.errors.get(0));

        vm.dialogHolder.setValue(bean(true, "Again"));
        idle();
        LoadingDialog second = fragment.loadingDialog;
        assertNotSame(dialog, second);
        assertTrue(second.isShowing());
        assertEquals("Again", second.binding.messageView.getText().toString());
        // Tearing the host down with the dialog still up must dismiss it.
        controller.pause().stop().destroy();
        idle();
        assertFalse(second.isShowing());
    }
}
