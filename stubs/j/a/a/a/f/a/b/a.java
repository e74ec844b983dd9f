// Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator, minified
// j.a.a.a.f.a.b.a; not served): the adapter of a tab strip. A subclass gives the page count and one title
// view per page; bindTo lays them out side by side in a strip and onPageSelected marks the current one.
package j.a.a.a.f.a.b;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class a {

    /** Number of pages; none unless a subclass says so. */
    public int getCount() {
        return 0;
    }

    /** The title view of one page; null leaves that page without a tab. */
    public View getTitleView(Context context, int index) {
        return null;
    }

    /** Fills the strip with one title view per page, each taking an equal share of its width. */
    public void bindTo(LinearLayout strip) {
        strip.removeAllViews();
        for (int i = 0; i < getCount(); i++) {
            View titleView = getTitleView(strip.getContext(), i);
            if (titleView != null) {
                strip.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
        }
    }

    /** Marks the title view of the current page as selected and the others as not. */
    public void onPageSelected(LinearLayout strip, int index) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == index);
        }
    }
}
