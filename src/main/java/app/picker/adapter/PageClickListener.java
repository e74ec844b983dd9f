/*
 * Click handler bound to one tab index that moves its adapter's pager to that index.
 */
package app.picker.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/* Switches the pager to the given page without animation. */
public class PageClickListener implements View.OnClickListener {
    public final ImagePagerAdapter adapter;
    public final int pageIndex;

    public PageClickListener(ImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        pageIndex = position;
    }

    @Override
    public void onClick(View v) {
        // Read at click time rather than captured, so a pager assigned after construction is used;
        // null makes the tap a no-op.
        ViewPager viewPager = adapter.viewPager;
        if (viewPager != null) {
            viewPager.setCurrentItem(pageIndex, false);
        }
    }
}
