/*
 * A progress bar that draws its own white percentage label near the end of the filled part.
 * setProgress first recomputes the fraction and the text, then lets the base class update. onDraw
 * paints the text over the bar, 50 dp to the left of the fill edge and roughly centred vertically.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;

public class TextProgressBar extends ProgressBar {
    public String text;
    public Paint paint;
    public float progress;

    public TextProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setColor(Color.WHITE);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        this.paint.getTextBounds(this.text, 0, this.text.length(), rect);
        // For example, a width of 600 at 50% gives 300 minus dp2px(50).
        int positionX = (int) (getWidth() * progress) - SizeUtils.dp2px(50);
        // rect.top is negative for text above the baseline. For example, a height of 60 and a top
        // of -20 put the baseline at 40.
        int positionY = getHeight() / 2 - rect.top / 2;
        paint.setTextSize(SizeUtils.dp2px(18));
        canvas.drawText(this.text, positionX, positionY, this.paint);
    }

    private void setText(int progress) {
        float max = getMax();
        // For example, progress 2 with max 3 gives 0.666, so the text reads 66%; the value is
        // truncated, not rounded.
        this.progress = progress * 1.0f / max;
        int i = (int) (this.progress * 100);
        this.text = String.valueOf(i) + "%";
    }

    @Override
    public synchronized void setProgress(int progress) {
        setText(progress);
        super.setProgress(progress);
    }
}
