/*
 * Lets the user pick one device photo and returns its path to the caller. initViews builds a
 * four-column photo grid and a horizontal strip showing the current choice, creating both
 * adapters. initData then loads the photo album list into the grid when the list is non-empty.
 * Tapping a photo moves the check mark to it and makes it the only entry in selectedList. The next
 * button returns that path as the selectPicturePath extra with RESULT_OK. The static hasPermission
 * flag starts false and is never set here, so callers must set it before starting the activity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.stark.picselect.entity.SelectMediaEntity;

import dshark.app.yingcang.R;

import app.base.BaseActivity;
import app.adapter.PhoneAlbumAdapter;
import app.adapter.SelectPictureAdapter;
import app.binding.SelectPictureBindingBase;
import app.model.LabelBean;
import app.picker.config.SelectConfig;
import picker.util.SelectMediaHelper;
import app.util.ResultCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class SelectPictureActivity extends BaseActivity<SelectPictureBindingBase> implements View.OnClickListener {
    public static boolean hasPermission = false;
    public SelectPictureAdapter selectedAdapter;
    /**
     * This is the index of the checked photo in photoAdapter. It starts at 0, so the first tap
     * unchecks item 0 whether or not it was checked.
     */
    public int selectedIndex = 0;
    /**
     * Holds at most one entry. The same list instance is handed to selectedAdapter, so the strip
     * updates by clearing and adding here, then notifying the adapter.
     */
    public final List<LabelBean> selectedList = new ArrayList<>();
    public PhoneAlbumAdapter photoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    @Override
    public void initViews() {
        applyImmersiveLayout(binding.container);
        binding.backButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);

        if (hasPermission) {
            binding.noPermissionImage.setVisibility(View.GONE);
        } else {
            binding.noPermissionImage.setVisibility(View.VISIBLE);
        }
        binding.phonePictureList.setLayoutManager(new GridLayoutManager(context, 4));
        photoAdapter = new PhoneAlbumAdapter();
        binding.phonePictureList.setAdapter(photoAdapter);
        // 条目点击事件
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // For example, with photo 2 checked, tapping photo 5 unchecks 2, checks 5 and sets
            // selectedIndex to 5 before the grid redraws.
            photoAdapter.getItem(selectedIndex).setChecked(false);
            photoAdapter.getData().get(position).setChecked(true);
            selectedIndex = position;
            photoAdapter.notifyDataSetChanged();
            selectedList.clear();
            // The label holds the photo's file path, which the next button returns.
            selectedList.add(new LabelBean(photoAdapter.getData().get(position).getPath(), false));
            selectedAdapter.notifyDataSetChanged();
        });

        // 0：水平方向
        binding.selectPictureList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        selectedAdapter = new SelectPictureAdapter();
        binding.selectPictureList.setAdapter(selectedAdapter);
        selectedAdapter.setNewInstance(selectedList);
    }

    @Override
    public void initData() {
        h.a.p.g.a.t(new ResultCallback() {
            @Override
            public void onResult(Object obj) {
                // The cast assumes obj is a List. Only a non-empty list shows the selection strip
                // and replaces the grid's data.
                List list = (List) obj;
                if (list.size() != 0) {
                    binding.selectPictureList.setVisibility(View.VISIBLE);
                    photoAdapter.setNewInstance(list);
                }
            }

            @Override
            public void subscribe(ObservableEmitter emitter) {
                // Loads only photos, and hands the list on through the emitter.
                List<SelectMediaEntity> list = SelectMediaHelper.getSelectPhotoAlbumList(
                        context, SelectConfig.SelectFilter.PHOTO);
                emitter.onNext(list);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSelectPictureBack:
                finish();
                break;
            case R.id.ivSelectPictureNext:
                // The checks run in order: missing permission first, then an empty selection. Only
                // after both pass is the result set and the activity finished.
                if (!hasPermission) {
                    Toast.makeText(context, getString(R.string.no_permission_tips), Toast.LENGTH_SHORT).show();
                } else if (selectedList.size() == 0) {
                    Toast.makeText(context, getString(R.string.select_picture_tips5), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("selectPicturePath", selectedList.get(0).label);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
