/*
 * Media picker activity. It loads the device's photos and videos into the shared MediaSource
 * lists, shows them on three ViewPager pages, keeps a horizontal strip of picked items and a
 * snapping full-screen preview, and ends by passing the picked list to
 * SelectConfig.resultCallback. Control runs from onCreate (views, clearMedia, pages, strip,
 * permission request) to loadMedia on a background thread, then to onMediaLoaded on the main
 * thread; page taps call updateSelectedState and showPreview. MediaSource is static and shared
 * with the pages and adapters, so every session start and every reload begins by clearing it.
 */
package com.stark.picselect.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.PermissionUtils;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import app.picker.R;
import app.picker.adapter.ImagePagerAdapter;
import app.picker.adapter.MediaPagerAdapter;
import app.picker.adapter.PreviewAdapter;
import app.picker.adapter.PreviewPageAdapter;
import app.picker.callback.ResultCallback;
import app.picker.config.SelectConfig;
import app.picker.dialog.AppDialog;
import app.picker.dialog.VideoProgressDialog;
import app.picker.listener.BackClickListener;
import app.picker.listener.BaseDialogActivity;
import app.picker.listener.ConfirmClickListener;
import app.picker.listener.DismissDialogTask;
import app.picker.listener.MediaItemCallback;
import app.picker.listener.PermissionCallback;
import app.picker.util.MediaSource;
import fragment.AllMediaFragment;
import fragment.PhotoFragment;
import fragment.VideoFragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import picker.util.SelectMediaHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Media picker: photo, video and all-media pages over the phone's MediaStore, selection up to
 * SelectConfig.maxCount, a strip of the picked items, a full preview, and confirm handing the picked
 * list to SelectConfig.resultCallback. Set SelectConfig before starting it.
 */
public class PictureSelectActivity extends BaseDialogActivity {
    /*上次点击确定的时间，用于过滤500ms内的重复点击*/
    public static long lastClickTime = 0;
    /*Q及以上拷贝素材时的进度框*/
    public VideoProgressDialog progressDialog;

    public TextView backView;
    public LinearLayout tabStrip;
    public ViewPager viewPager;
    public RecyclerView selectedList;
    public TextView previewButton;
    public TextView confirmButton;
    public View previewLayout;
    public RecyclerView previewList;
    public View previewCloseButton;

    public PhotoFragment photoFragment;
    public VideoFragment videoFragment;
    public AllMediaFragment allMediaFragment;
    public ImagePagerAdapter tabAdapter;
    public PreviewAdapter selectedAdapter;
    public PreviewPageAdapter previewAdapter;
    /**
     * The running media load. It is disposed before a new load and in onDestroy, so an outdated
     * result never reaches onMediaLoaded.
     */
    public Disposable loadDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_select);
        backView = findViewById(R.id.tvPickerBack);
        tabStrip = findViewById(R.id.llPickerTabs);
        viewPager = findViewById(R.id.vpPickerPages);
        selectedList = findViewById(R.id.rvPickerSelected);
        previewButton = findViewById(R.id.tvPickerPreview);
        confirmButton = findViewById(R.id.tvPickerConfirm);
        previewLayout = findViewById(R.id.flPickerPreview);
        previewList = findViewById(R.id.rvPickerPreview);
        previewCloseButton = findViewById(R.id.ivPickerPreviewClose);

        // A new picker session starts with nothing listed and nothing picked.
        clearMedia();

        backView.setOnClickListener(new BackClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A copy, so picking or unpicking while the preview is open does not change what
                // the preview shows.
                showPreviewList(new ArrayList<>(MediaSource.selectedMedia), 0);
            }
        });
        previewCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePreview();
            }
        });

        // Pages 0 photo, 1 video, 2 all: the same order as showPreview's tab.
        photoFragment = new PhotoFragment();
        videoFragment = new VideoFragment();
        allMediaFragment = new AllMediaFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(photoFragment);
        fragments.add(videoFragment);
        fragments.add(allMediaFragment);
        // A limit of 3 keeps all three page fragments alive; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page is resumed.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new MediaPagerAdapter(getSupportFragmentManager(), fragments,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));

        tabAdapter = new ImagePagerAdapter(Arrays.asList(getString(R.string.picker_tab_photo),
                getString(R.string.picker_tab_video), getString(R.string.picker_tab_all)));
        tabAdapter.viewPager = viewPager;
        tabAdapter.bindTo(tabStrip);
        // The page-change listener fires only on later changes, so the first tab is highlighted
        // here by hand.
        tabAdapter.onPageSelected(tabStrip, 0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.onPageSelected(tabStrip, position);
            }
        });

        selectedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The strip's adapter holds MediaSource.selectedMedia itself, not a copy, so
        // notifyDataSetChanged after a toggle shows the new order. This is why the lists are
        // cleared and refilled, never replaced.
        selectedAdapter = new PreviewAdapter(this, MediaSource.selectedMedia);
        selectedAdapter.callback = new MediaItemCallback(this);
        selectedList.setAdapter(selectedAdapter);

        previewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Snapping makes the horizontal list stop on one whole item at a time, like a pager.
        new PagerSnapHelper().attachToRecyclerView(previewList);

        // Before any media is loaded, this sets the confirm count to 0 of maxCount and hides the
        // empty strip.
        refreshSelectedView();

        // The pages stay empty until loadMedia fills MediaSource; PermissionCallback receives the
        // outcome of this request.
        PermissionUtils.permission(storagePermissions())
                .callback(new PermissionCallback(this))
                .request();
    }

    /**
     * Read access to photos and videos: READ_MEDIA_IMAGES and READ_MEDIA_VIDEO from Android 13 on,
     * READ_EXTERNAL_STORAGE before.
     */
    public static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * Reads the media store off the main thread (SelectConfig.mediaType decides photos, videos or
     * both) behind the loading dialog, then fills MediaSource and the pages.
     */
    public static void loadMedia(final PictureSelectActivity activity) {
        // One dialog is kept and reused across loads.
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new AppDialog(activity);
        }
        activity.loadingDialog.show();
        // Disposing a previous load keeps only the newest load's result, so two loads cannot both
        // fill the lists.
        if (activity.loadDisposable != null) {
            activity.loadDisposable.dispose();
        }
        // A null mediaType means both photos and videos.
        final SelectConfig.SelectFilter filter = SelectConfig.getInstance().mediaType == null
                ? SelectConfig.SelectFilter.ALL : SelectConfig.getInstance().mediaType;
        activity.loadDisposable = Observable.fromCallable(new Callable<List<SelectMediaEntity>>() {
            @Override
            public List<SelectMediaEntity> call() {
                return SelectMediaHelper.getSelectPhotoAlbumList(activity.getApplicationContext(), filter);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> activity.onMediaLoaded(list),
                        error -> activity.onMediaLoaded(new ArrayList<SelectMediaEntity>()));
    }

    public void onMediaLoaded(List<SelectMediaEntity> list) {
        // Posted before the finishing check, so the dialog is closed on every path, including when
        // the activity is going away.
        handler.post(new DismissDialogTask(this));
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // This also drops the current selection and unchecks those items, so each load starts with
        // nothing picked.
        clearMedia();
        for (SelectMediaEntity media : list) {
            MediaSource.allMedia.add(media);
            // Anything that is not VIDEO, including a null type, goes to photos.
            if (media.getType() == MediaType.Type.VIDEO) {
                MediaSource.videos.add(media);
            } else {
                MediaSource.photos.add(media);
            }
        }
        selectedAdapter.notifyDataSetChanged();
        refreshSelectedView();
    }

    private static void clearMedia() {
        for (SelectMediaEntity media : MediaSource.selectedMedia) {
            media.setChecked(false);
        }
        MediaSource.selectedMedia.clear();
        MediaSource.allMedia.clear();
        MediaSource.photos.clear();
        MediaSource.videos.clear();
    }

    /**
     * After a tap on a page toggled an item: the strip, the pages and the count follow.
     */
    public void updateSelectedState() {
        // The adapter holds the same list object as MediaSource.selectedMedia, so a redraw is all
        // that is needed.
        selectedAdapter.notifyDataSetChanged();
        refreshSelectedView();
    }

    /**
     * Redraws the pages (selection numbers), the strip's visibility and the count on the confirm
     * button.
     */
    public void refreshSelectedView() {
        // A page adapter can still be null, for example on the call from onCreate before the
        // fragments have made their views; notifyPage skips those.
        notifyPage(photoFragment == null ? null : photoFragment.adapter);
        notifyPage(videoFragment == null ? null : videoFragment.adapter);
        notifyPage(allMediaFragment == null ? null : allMediaFragment.adapter);
        int count = MediaSource.selectedMedia.size();
        selectedList.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count > 0) {
            // Scrolls to the newest pick, which is the last entry of the list.
            selectedList.scrollToPosition(count - 1);
        }
        previewButton.setSelected(count > 0);
        // Example: with 2 picked and maxCount 9, the string is formatted with 2 and 9.
        confirmButton.setText(getString(R.string.picker_confirm_count, count, SelectConfig.getInstance().maxCount));
    }

    private static void notifyPage(RecyclerView.Adapter<?> adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Full preview of one page's items (tab 0 photos, 1 videos, 2 all) from the given position.
     */
    public void showPreview(int tab, int position) {
        List<SelectMediaEntity> medias;
        switch (tab) {
            case 0:
                // Tab numbers follow the page order set in onCreate; any other value falls back to
                // all media.
                medias = MediaSource.photos;
                break;
            case 1:
                medias = MediaSource.videos;
                break;
            default:
                medias = MediaSource.allMedia;
                break;
        }
        // Copied so that refilling MediaSource during a reload cannot change the list under the
        // open preview.
        showPreviewList(new ArrayList<>(medias), position);
    }

    private void showPreviewList(List<SelectMediaEntity> medias, int position) {
        // With nothing to show, the preview stays closed and any current one is left as it is.
        if (medias.isEmpty()) {
            return;
        }
        if (previewAdapter != null) {
            // The old adapter's playing videos are stopped here, before it is replaced and
            // dropped.
            previewAdapter.stopAllVideos();
        }
        previewAdapter = new PreviewPageAdapter(this, medias);
        previewList.setAdapter(previewAdapter);
        // Clamped into range: position 7 with 5 items opens item 4, and a negative position opens
        // item 0.
        previewList.scrollToPosition(Math.max(0, Math.min(position, medias.size() - 1)));
        previewLayout.setVisibility(View.VISIBLE);
    }

    public void hidePreview() {
        if (previewAdapter != null) {
            previewAdapter.stopAllVideos();
        }
        previewLayout.setVisibility(View.GONE);
        // Detaching the adapter lets the list drop its item views. Clearing the field keeps a
        // later show or onDestroy from stopping videos on an adapter that is gone.
        previewList.setAdapter(null);
        previewAdapter = null;
    }

    public boolean isPreviewShowing() {
        return previewLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open preview first; only a second back leaves the picker.
        if (isPreviewShowing()) {
            hidePreview();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hands the picked list to SelectConfig.resultCallback (once: the callback is then cleared) and
     * closes the picker.
     */
    public static void returnResult(PictureSelectActivity activity, List<SelectMediaEntity> selectedMedia) {
        ResultCallback<List<SelectMediaEntity>> callback = SelectConfig.getInstance().resultCallback;
        // Cleared before the call, so a second returnResult, for example from a quick second
        // confirm, finds null and only finishes.
        SelectConfig.getInstance().resultCallback = null;
        if (callback != null) {
            callback.onResult(selectedMedia);
        }
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing the load keeps its result from reaching a destroyed activity, and the progress
        // dialog is dismissed along with it.
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (previewAdapter != null) {
            previewAdapter.stopAllVideos();
        }
        super.onDestroy();
    }
}
