/*
 * Tests PictureSelectActivity's picker flow. FakeMedia is registered under the MediaStore
 * authority, so the activity's queries and file opens land on five fixed rows. open() grants the
 * media permissions, builds the activity and waits until MediaSource.allMedia holds all five. The
 * tests then drive the photo, video and all-media pages, the selected strip, the preview and
 * confirm through their views. Outcomes are read from MediaSource's static lists, the toasts, and
 * the results list that SelectConfig's resultCallback fills. reset() clears that static state
 * first, so picks from one test never reach the next.
 */
package com.stark.picselect.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.picker.R;
import app.picker.config.SelectConfig;
import app.picker.listener.PermissionCallback;
import app.picker.util.MediaSource;

@RunWith(RobolectricTestRunner.class)
public class PictureSelectActivityTest {

    /** MediaStore: photos p1 (300), p2 (100), p3 (500); videos v7 (400, 125 s), v8 (200, 3725 s). */
    public static class FakeMedia extends ContentProvider {
        /**
         * The content that openFile writes and that the test compares copies with; its length is
         * also the size column.
         */
        static byte[] bytes(String name) {
            return ("bytes of " + name).getBytes(StandardCharsets.UTF_8);
        }

        static String name(long id) {
            // Ids below 7 are photos (.jpg) and the rest are videos (.mp4), matching the rows in
            // query.
            return id < 7 ? "p" + id + ".jpg" : "v" + id + ".mp4";
        }

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // One provider serves both tables; the URI prefix tells a video query from an image
            // query.
            boolean video = uri.toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString());
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "_size", "date_added", "duration"});
            // Each row is id, date_added and duration in ms. Photos come back out of date order,
            // so the newest-first order checked later does not come from the provider: dates 500,
            // 400, 300, 200 and 100 give p3, v7, p1, v8, p2.
            long[][] rows = video ? new long[][]{{7, 400, 125000}, {8, 200, 3725000}}
                    : new long[][]{{3, 500, 0}, {1, 300, 0}, {2, 100, 0}};
            for (long[] r : rows) {
                String n = name(r[0]);
                // _data is a path that is never written; bytes are served only through openFile.
                c.addRow(new Object[]{r[0], "/sdcard/DCIM/" + n, n, (long) bytes(n).length, r[1], r[2]});
            }
            return c;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // The last path segment is the id, so a URI ending in 3 maps to p3.jpg.
                String n = name(Long.parseLong(uri.getLastPathSegment()));
                File f = new File(getContext().getCacheDir(), n);
                // Written on each open, so the file always exists with the expected bytes.
                Files.write(f.toPath(), bytes(n));
                return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * One entry per resultCallback call, each being the list handed back.
     */
    private final List<List<SelectMediaEntity>> results = new ArrayList<>();

    @Before
    public void reset() {
        SelectConfig.instance = null;
        SelectConfig.getInstance().resultCallback = results::add;
        MediaSource.selectedMedia.clear();
        MediaSource.allMedia.clear();
        MediaSource.photos.clear();
        MediaSource.videos.clear();
        // Zero lets the first confirm click pass the throttle.
        PictureSelectActivity.lastClickTime = 0;
        ShadowToast.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Never fails on timeout: it drains the looper until done holds or ms runs out, then drains
     * once more so the last queued work has run, and leaves the asserts to the caller.
     */
    private static void waitFor(java.util.function.BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    private static View cell(RecyclerView rv, int i) {
        // Exact 1080 width and up to 4000 height; laying out on every call lets the cell reflect
        // changes made since the last call.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static String text(RecyclerView rv, int i, int id) {
        TextView t = cell(rv, i).findViewById(id);
        // Returns null for a hidden view, so assertNull means that label is not shown.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    private static void tap(RecyclerView rv, int i, int id) {
        cell(rv, i).findViewById(id).performClick();
        idle();
    }

    private static String toast() {
        // Reads the text of the latest toast through the platform message id.
        TextView t = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return t.getText().toString();
    }

    private PictureSelectActivity open() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Without these permissions nothing is loaded, as the denied test shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Registers the fake under MediaStore.AUTHORITY so that MediaStore URIs resolve to it.
        Robolectric.setupContentProvider(FakeMedia.class, MediaStore.AUTHORITY);
        PictureSelectActivity a = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        // Loading is not done when setup returns, so this waits for all 3 photos and 2 videos.
        waitFor(() -> MediaSource.allMedia.size() == 5, 5000);
        return a;
    }

    /**
     * Granted: the three pages list the store (videos with durations, all newest first); two picked photos
     * carry their pick numbers on every page, fill the strip, the count and the preview; confirm (showPreview,
     * SDK 35) copies both and hands the copies to the callback, then closes.
     */
    @Test
    public void grantedPagesPickTwoAndConfirmCopies() throws Exception {
        // With showPreview set, confirm copies the picks before handing them back, as the end of
        // the test checks.
        SelectConfig.getInstance().showPreview = true;
        PictureSelectActivity a = open();
        RecyclerView photos = a.photoFragment.recyclerView;
        RecyclerView videos = a.videoFragment.recyclerView;
        RecyclerView all = a.allMediaFragment.recyclerView;
        assertEquals(3, photos.getAdapter().getItemCount());
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals(5, all.getAdapter().getItemCount());
        // The photo grid has 3 columns.
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) photos.getLayoutManager()).getSpanCount());
        List<String> order = new ArrayList<>();
        for (SelectMediaEntity m : MediaSource.allMedia) order.add(m.getMediaName());
        assertEquals("[p3.jpg, v7.mp4, p1.jpg, v8.mp4, p2.jpg]", order.toString());
        // A photo's URI is the images content URI followed by its id.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/3", MediaSource.photos.get(0).getUri());
        // 125000 ms is 2 min 5 s, shown as 02:05; 3725000 ms is 1 h 2 min 5 s, so an hours field
        // appears: 01:02:05.
        assertEquals("02:05", text(videos, 0, R.id.tvVideoDuration));
        assertEquals("01:02:05", text(videos, 1, R.id.tvVideoDuration));
        assertNull(text(photos, 0, R.id.tvVideoDuration));
        // The format arguments are the picked count and maxCount; 9 is what applies when the test
        // sets none.
        assertEquals(a.getString(R.string.picker_confirm_count, 0, 9), a.confirmButton.getText().toString());

        // The photo page order is p3, p1, p2, so index 1 is p1 and index 0 is p3.
        tap(photos, 1, R.id.ivPreviewImg); // p1
        tap(photos, 0, R.id.ivPreviewImg); // p3
        assertEquals("1", text(photos, 1, R.id.tvSelectNum));
        // Pick numbers follow pick order, not list order: on the all page, p3 at index 0 shows 2
        // and p1 at index 2 shows 1.
        assertEquals("2", text(all, 0, R.id.tvSelectNum));
        assertEquals("1", text(all, 2, R.id.tvSelectNum));
        assertNull(text(photos, 2, R.id.tvSelectNum));
        assertEquals(View.VISIBLE, a.selectedList.getVisibility());
        assertEquals(2, a.selectedList.getAdapter().getItemCount());
        assertEquals(a.getString(R.string.picker_confirm_count, 2, 9), a.confirmButton.getText().toString());

        // preview of the picks, then of the whole photo page from a cell's preview button
        a.previewButton.performClick();
        assertTrue(a.isPreviewShowing());
        assertEquals(2, a.previewList.getAdapter().getItemCount());
        a.previewCloseButton.performClick();
        assertFalse(a.isPreviewShowing());
        // The cell's preview button previews the whole page (3 items) rather than only the picks.
        tap(photos, 2, R.id.ivPreviewBtn);
        assertTrue(a.isPreviewShowing());
        assertEquals(3, a.previewList.getAdapter().getItemCount());
        a.hidePreview();

        a.confirmButton.performClick();
        // Copies finish after the click returns, so the test waits for the callback.
        waitFor(() -> !results.isEmpty(), 5000);
        assertEquals(1, results.size());
        List<SelectMediaEntity> picked = results.get(0);
        assertEquals(2, picked.size());
        for (int i = 0; i < 2; i++) {
            String n = picked.get(i).getMediaName();
            // Results keep pick order: p1, then p3.
            assertEquals(i == 0 ? "p1.jpg" : "p3.jpg", n);
            File copy = new File(picked.get(i).getAndroidQPath());
            // Each copy lands in a work/copy folder under its media name and holds the provider's
            // bytes.
            assertTrue(copy.getPath().endsWith("/work/copy/" + n));
            assertArrayEquals(FakeMedia.bytes(n), Files.readAllBytes(copy.toPath()));
        }
        // The progress dialog is cleared once copying ends.
        assertNull(a.progressDialog);
        assertTrue(a.isFinishing());
    }

    /**
     * minCount 2, maxCount 2: one pick gives the minimum toast and a second tap within 500 ms is dropped; a
     * third pick past maxCount is ignored; without showPreview confirm returns the two picks at once.
     */
    @Test
    public void confirmBelowMinToastsFastTapDroppedAndLimitHolds() throws Exception {
        SelectConfig.getInstance().minCount = 2;
        SelectConfig.getInstance().maxCount = 2;
        PictureSelectActivity a = open();
        RecyclerView all = a.allMediaFragment.recyclerView;
        // Index 0 of the all page is p3.
        tap(all, 0, R.id.ivPreviewImg);

        a.confirmButton.performClick();
        idle();
        // Confirming with fewer than minCount picks shows a toast with minCount filled in.
        assertEquals(a.getString(R.string.select_count_small_mincount, 2), toast());
        assertEquals(1, ShadowToast.shownToastCount());
        // The immediate second click falls within the 500 ms throttle, so no new toast appears.
        a.confirmButton.performClick();
        idle();
        assertEquals(1, ShadowToast.shownToastCount());

        tap(all, 2, R.id.ivPreviewImg);
        // Index 2 is p1 and index 4 is p2; p2 is the third pick and goes past maxCount.
        tap(all, 4, R.id.ivPreviewImg);
        assertEquals(2, MediaSource.selectedMedia.size());
        assertNull(text(all, 4, R.id.tvSelectNum));

        // Resetting the throttle time lets this click through without waiting.
        PictureSelectActivity.lastClickTime = 0;
        a.confirmButton.performClick();
        idle();
        // No wait is needed: without showPreview the picks are handed back during the click.
        assertEquals(1, results.size());
        assertEquals("p3.jpg", results.get(0).get(0).getMediaName());
        assertEquals("p1.jpg", results.get(0).get(1).getMediaName());
        // No copy is made, so the copy path stays null.
        assertNull(results.get(0).get(0).getAndroidQPath());
        assertTrue(a.isFinishing());
    }

    /** maxCount 1: a second pick replaces the first; the strip's delete button unselects it everywhere. */
    @Test
    public void singlePickSwapsAndStripDeleteUnselects() throws Exception {
        SelectConfig.getInstance().maxCount = 1;
        PictureSelectActivity a = open();
        RecyclerView photos = a.photoFragment.recyclerView;
        tap(photos, 0, R.id.ivPreviewImg);
        // Photo index 0 is p3 and index 1 is p1; with maxCount 1 the second tap swaps p3 out.
        tap(photos, 1, R.id.ivPreviewImg);
        assertEquals(1, MediaSource.selectedMedia.size());
        assertEquals("p1.jpg", MediaSource.selectedMedia.get(0).getMediaName());
        assertFalse(MediaSource.photos.get(0).isChecked());
        assertNull(text(photos, 0, R.id.tvSelectNum));
        assertEquals("1", text(photos, 1, R.id.tvSelectNum));

        // The strip now holds only p1, at index 0.
        tap(a.selectedList, 0, R.id.ivDelete);
        assertTrue(MediaSource.selectedMedia.isEmpty());
        assertFalse(MediaSource.photos.get(1).isChecked());
        assertEquals(View.GONE, a.selectedList.getVisibility());
        assertNull(text(photos, 1, R.id.tvSelectNum));
        // The count shows 0 of maxCount 1.
        assertEquals(a.getString(R.string.picker_confirm_count, 0, 1), a.confirmButton.getText().toString());
    }

    /** Without the permission nothing is loaded; the denied answer shows the tip; back closes with no result. */
    @Test
    public void deniedPermissionToastsAndBackClosesWithoutResult() throws Exception {
        // No permissions are granted here, unlike in open().
        Robolectric.setupContentProvider(FakeMedia.class, MediaStore.AUTHORITY);
        PictureSelectActivity a = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        // A fixed 300 ms of looper draining gives any load time to appear before the test checks
        // that none did.
        waitFor(() -> false, 300);
        assertTrue(MediaSource.allMedia.isEmpty());
        assertEquals(0, a.photoFragment.recyclerView.getAdapter().getItemCount());

        // Calls the denial path directly.
        new PermissionCallback(a).onDenied();
        idle();
        assertEquals(a.getString(R.string.lib_pic_disable_permission_tip), toast());

        a.backView.performClick();
        assertTrue(a.isFinishing());
        // Back closes the screen without calling the result callback.
        assertTrue(results.isEmpty());
    }
}
