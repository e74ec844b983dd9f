// Stand-in for the vendor's RoundImageView (stark.common.basic.view): an ImageView whose drawing is clipped
// to a rectangle with rounded corners of the radius set through setBorderRadius (pixels; 0 = square).
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();
    private int borderRadius;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorderRadius(int borderRadius) {
        if (this.borderRadius != borderRadius) {
            this.borderRadius = borderRadius;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (borderRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipRect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(clipRect, borderRadius, borderRadius, Path.Direction.CW);
        int count = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
