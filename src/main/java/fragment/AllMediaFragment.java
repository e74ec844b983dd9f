/*
 * Lists MediaSource.allMedia in a three-column grid and forwards taps to the host activity:
 * clickListener asks it to refresh the selected state, and callback asks it to preview the tapped
 * position. Both cast getActivity() to PictureSelectActivity, so any other host would throw
 * ClassCastException.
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

public class AllMediaFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    public MediaGridAdapter adapter;
    public GridLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_video, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        adapter = new MediaGridAdapter(getActivity(), MediaSource.allMedia);
        adapter.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PictureSelectActivity)getActivity()).updateSelectedState();
            }
        };
        // 2 is this fragment's preview code; the photo and video fragments pass 0 and 1 for their
        // own lists.
        adapter.callback = new MediaCallback() {
            @Override
            public void onMediaClick(int position, Object data) {
                ((PictureSelectActivity)getActivity()).showPreview(2, position);
            }
        };
        // The 3 here and the 3 in the decoration below are both the column count; change them
        // together.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, SizeUtils.dp2px(14f), true));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public AllMediaFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
