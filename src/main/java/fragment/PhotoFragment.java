/*
 * Lists MediaSource.photos in a three-column grid and sends taps to the host activity:
 * clickListener has it refresh the selected state, and callback has it open a preview at the
 * tapped position. getActivity() is cast to PictureSelectActivity in both, so the fragment only
 * works inside that activity.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.R;
import app.picker.adapter.MediaGridAdapter;
import app.picker.callback.MediaCallback;
import app.picker.util.GridSpacingDecoration;
import app.picker.util.MediaSource;

import com.stark.picselect.activity.PictureSelectActivity;

import com.blankj.utilcode.util.SizeUtils;

public class PhotoFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    public MediaGridAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Kept public and argument-free because Android uses it to recreate the fragment.
     */
    public PhotoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_video, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        adapter = new MediaGridAdapter(getActivity(), MediaSource.photos);
        adapter.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PictureSelectActivity) getActivity()).updateSelectedState();
            }
        };
        // 0 identifies the photo list to showPreview; the all-media and video fragments pass 2 and
        // 1.
        adapter.callback = new MediaCallback() {
            @Override
            public void onMediaClick(int position, Object data) {
                ((PictureSelectActivity) getActivity()).showPreview(0, position);
            }
        };
        // Three spans, matching the first GridSpacingDecoration argument below; the two must
        // change together.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // SizeUtils.dp2px turns 14dp into pixels for the device's screen density.
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, SizeUtils.dp2px(14.0f), true));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
