package app.picker.adapter;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ImagePagerAdapter extends j.a.a.a.f.a.b.a {
    public List<String> paths;
    /**
     * Not set by the constructor. PageClickListener ignores clicks while it is null.
     */
    public ViewPager viewPager;

    public ImagePagerAdapter(List<String> paths){
        this.paths = paths;
    }
}
