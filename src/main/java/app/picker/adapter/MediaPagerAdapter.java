package app.picker.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import e.m.d.q;
import e.m.d.v;

import java.util.List;

/**
 * Pages map one-to-one onto the held list; f() and c() read it on every call.
 */
public class MediaPagerAdapter extends v {
    private List<Fragment> fragments;

    public MediaPagerAdapter(@NonNull q fm, List<Fragment> fragments, int behavior) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment f(int position) {
        return fragments.get(position);
    }

    @Override
    public int c() {
        return fragments.size();
    }
}
