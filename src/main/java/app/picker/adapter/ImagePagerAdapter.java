/*
 * Supplies one tappable tab title per string in paths, styled from the picker tab colour resource;
 * each tab gets a PageClickListener that reads this adapter's viewPager field on tap, so viewPager
 * must be assigned before taps can switch pages.
 */
package app.picker.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.picker.R;

import java.util.List;

public class ImagePagerAdapter extends j.a.a.a.f.a.b.a {
    public List<String> paths;
    /**
     * Left null by the constructor; while null, tab taps do nothing.
     */
    public ViewPager viewPager;

    public ImagePagerAdapter(List<String> paths){
        this.paths = paths;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs rather than throwing.
        return paths == null ? 0 : paths.size();
    }

    /**
     * One tab per page, titled by paths.get(index); a tap switches the pager to that page.
     */
    @Override
    public View getTitleView(Context context, int index) {
        TextView titleView = new TextView(context);
        titleView.setText(paths.get(index));
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(ContextCompat.getColorStateList(context, R.color.picker_tab_text));
        titleView.setOnClickListener(new PageClickListener(this, index));
        return titleView;
    }
}
