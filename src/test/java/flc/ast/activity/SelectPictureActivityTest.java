/*
 * Checks SelectPictureActivity against a fake MediaStore: photos load into photoAdapter, a tap
 * checks one photo alone and lists it in selectedAdapter, and the next button returns its path.
 * The static hasPermission flag decides whether media is read, so each test sets it before
 * building the activity; without permission or a pick, next only toasts. Rows are reached by
 * laying out the RecyclerView by hand in child and read through their data binding in cell.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.SelectMediaItemBinding;
import dshark.app.yingcang.R;

@RunWith(RobolectricTestRunner.class)
public class SelectPictureActivityTest {
    private static final String A = "/sdcard/DCIM/a.jpg";
    private static final String B = "/sdcard/DCIM/b.jpg";

    /** MediaStore with two photos (a newer than b) and no videos. */
    public static class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED});
            // Only image URIs get rows; any other URI, such as a video query, gets an empty cursor
            // with the same columns.
            if (uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
                // b comes first but has the older DATE_ADDED (100 against 200), so the expected
                // a-first order must come from the code under test.
                c.addRow(new Object[]{2L, B, "b.jpg", 100L});
                c.addRow(new Object[]{1L, A, "a.jpg", 200L});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View child(RecyclerView rv, int i) {
        // Without a measure and layout pass the layout manager holds no child views;
        // findViewByPosition still gives null for a position that was not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static SelectMediaItemBinding cell(SelectPictureActivity a, int i) {
        return (SelectMediaItemBinding) child(a.binding.phonePictureList, i).getTag(androidx.databinding.library.R.id.dataBinding);
    }

    @Test
    public void tappedPhotoIsCheckedAloneAndReturned() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        SelectPictureActivity.hasPermission = true;
        SelectPictureActivity a = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();
        long end = System.currentTimeMillis() + 5000;
        // Loading runs off the main thread, so the test polls for up to five seconds of real time,
        // idling the main looper each round to deliver results.
        while (a.photoAdapter.getData().size() < 2 && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(2, a.photoAdapter.getData().size());
        assertEquals(A, a.photoAdapter.getData().get(0).getPath());
        assertEquals(View.VISIBLE, a.binding.selectPictureList.getVisibility());

        child(a.binding.phonePictureList, 0).performClick();
        // Tapping the second photo after the first must move the single check: only b stays
        // checked and selectedAdapter holds one entry labelled with its path.
        child(a.binding.phonePictureList, 1).performClick();
        idle();
        assertFalse(a.photoAdapter.getData().get(0).isChecked());
        assertTrue(a.photoAdapter.getData().get(1).isChecked());
        assertEquals(1, a.selectedAdapter.getData().size());
        assertEquals(B, a.selectedAdapter.getData().get(0).label);
        assertNotNull(child(a.binding.selectPictureList, 0));
        // cell reads the photo grid, where a checked photo shows as a selected checkBox.
        assertFalse(cell(a, 0).checkBox.isSelected());
        assertTrue(cell(a, 1).checkBox.isSelected());

        a.binding.nextButton.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(B, shadowOf(a).getResultIntent().getStringExtra("selectPicturePath"));
    }

    @Test
    public void nextToastsWithoutPermissionOrPickAndBackCloses() {
        SelectPictureActivity.hasPermission = false;
        SelectPictureActivity a = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();
        idle();
        a.binding.nextButton.performClick();
        assertEquals(a.getString(R.string.no_permission_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        SelectPictureActivity.hasPermission = true;
        // The flag is changed before a fresh activity is built rather than on the existing one;
        // with permission but no pick, next shows select_picture_tips5 and still does not finish.
        a = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();
        idle();
        a.binding.nextButton.performClick();
        assertEquals(a.getString(R.string.select_picture_tips5), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // the back button in the title row closes the screen
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }
}
