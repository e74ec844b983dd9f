/*
 * Shows a four-column grid of picked pictures and lets a tapped picture become the host's icon.
 * For source 1, storage-write permission is requested. On grant an ad runs, and only after it
 * finishes is SelectPictureActivity opened for request 100. On denial it is opened with no result
 * expected. A returned path is wrapped in a TagItem and put at the front of albums, the list the
 * adapter was built with. For source 2, the picture at that position is loaded into
 * ApplyActivity's icon view and iconSelected is set.
 */
package app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import dshark.app.yingcang.R;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.activity.ApplyActivity;
import flc.ast.activity.SelectPictureActivity;

import app.ad.AdProvider;
import app.ad.DelegatingAdProvider;
import app.adapter.AlbumAdapter;
import app.base.ui.BaseBindingFragment;
import app.binding.AlbumAddBindingBase;
import app.model.TagItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public class AlbumAddFragment extends BaseBindingFragment<AlbumAddBindingBase> implements AlbumAdapter.Callback {
    public AlbumAdapter adapter;
    /**
     * The same list instance is given to the adapter, so an insert here followed by
     * notifyDataSetChanged redraws the grid.
     */
    public List<TagItem> albums;

    @Override
    public void initViews() {
        albums = new ArrayList<>();
    }
    
    @Override
    public void initData() {
        binding.recycleList.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new AlbumAdapter(context, albums);
        binding.recycleList.setAdapter(adapter);
        adapter.callback = this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album_add;
    }

    @Override
    public void onItemClicked(int source, int position, List<TagItem> album) {
        // Only sources 1 and 2 are handled, and any other value does nothing.
        switch (source) {
            case 1:
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionUtils permissionRequest = PermissionUtils.permission(permissions);
                permissionRequest.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        DelegatingAdProvider.Holder.instance.showAd(getActivity(), new AdProvider.Callback() {
                            @Override
                            public void onFinish() {
                                SelectPictureActivity.hasPermission = true;
                                startActivityForResult(new Intent(context, SelectPictureActivity.class), 100);
                            }
                        });
                    }

                    @Override
                    public void onDenied() {
                        // The denied path skips the ad and uses startActivity, so no result comes
                        // back and onActivityResult adds nothing.
                        SelectPictureActivity.hasPermission = false;
                        startActivity(new Intent(context, SelectPictureActivity.class));
                    }
                });
                permissionRequest.request();
                break;
            case 2:
                // The host context must be an ApplyActivity for this cast and the next to work.
                Glide.with(context).load(album.get(position).path).into(((ApplyActivity)context).iconView);
                ((ApplyActivity)context).iconSelected = true;
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is used, and the path arrives in the selectPicturePath
        // extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String selectPicturePath = data.getStringExtra("selectPicturePath");
            String name = new File(selectPicturePath).getName();
            // Index 0 puts the newest pick first. With two items present, the new one becomes
            // position 0 and the old ones move to 1 and 2.
            albums.add(0, new TagItem(name, selectPicturePath, false));
            adapter.notifyDataSetChanged();
        }
    }
}
