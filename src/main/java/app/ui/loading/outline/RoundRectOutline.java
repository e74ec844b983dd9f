/*
 * Supplies a view's outline as a rounded rectangle with a fixed corner radius. The rectangle uses
 * the background drawable's bounds when they are non-empty and the view's own size otherwise.
 */
package app.ui.loading.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutline extends ViewOutlineProvider {

    /**
     * 圆角半径
     */
    public final float radius;

    public RoundRectOutline(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        /*
         * 圆角矩形
         */
        Drawable drawable = view.getBackground();
        RectF rect = new RectF();
        if (drawable != null && drawable.getBounds() != null && !drawable.getBounds().isEmpty()) {
            rect.set(drawable.getBounds());
        } else {
            rect.set(0, 0, view.getWidth(), view.getHeight());
        }
        Rect outRect = new Rect();
        // The float-to-int casts drop any fraction, but bounds copied from a Rect and view sizes
        // are already whole numbers.
        outRect.left = (int) rect.left;
        outRect.top = (int) rect.top;
        outRect.right = (int) rect.right;
        outRect.bottom = (int) rect.bottom;
        outline.setRoundRect(outRect, radius);
        // An alpha of 0 makes any shadow cast from this outline invisible.
        outline.setAlpha(0f);
    }
}
