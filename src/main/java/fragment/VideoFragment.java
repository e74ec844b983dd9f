/*
 * Lists MediaSource.videos in a three-column grid and passes taps up to the host activity:
 * clickListener triggers a refresh of the selected state, and callback requests a preview of the
 * tapped position. Each listener casts getActivity() to PictureSelectActivity, so this fragment
 * must be hosted by that activity.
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

public class VideoFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    public MediaGridAdapter adapter;
    public GridLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_video, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        adapter = new MediaGridAdapter(getActivity(), MediaSource.videos);
        adapter.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PictureSelectActivity)getActivity()).updateSelectedState();
            }
        };
        // 1 marks the video list for showPreview, next to 0 from the photo fragment and 2 from the
        // all-media fragment.
        adapter.callback = new MediaCallback() {
            @Override
            public void onMediaClick(int position, Object data) {
                ((PictureSelectActivity)getActivity()).showPreview(1, position);
            }
        };
        // Column count 3 is repeated in the decoration below; keep both values equal.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // The 14dp gap is converted to pixels with the current density before reaching the
        // decoration.
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, SizeUtils.dp2px(14f), true));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    public VideoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
