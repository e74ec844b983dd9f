// Stand-in for the com.hjq.bar title-bar library (not served): a bar with a back arrow on the left, the title
// in the middle and an (empty) right view. Clicks on the three views, once routed here through
// setOnClickListener(titleBar), go to the listener. The title starts as the hosting activity's title.
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static final int TEXT_COLOR = 0xFF333333;

    /** Receives the clicks of the three views. */
    private OnTitleBarListener mListener;

    /** Left view: the back arrow. */
    private final TextView mLeftView;

    /** Middle view: the title. */
    private final TextView mTitleView;

    /** Right view: empty unless a caller sets text on it. */
    private final TextView mRightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * attrs go only to FrameLayout: a title, icons, colours or texts given in XML are never read,
     * unlike the library's TitleBar, which styles its views from those attributes.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int barHeight = dp(48);
        int padding = dp(12);
        setMinimumHeight(barHeight);

        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(padding, 0, padding, 0);
        Drawable arrow = new BackArrowDrawable(dp(20), dp(2), TEXT_COLOR);
        arrow.setBounds(0, 0, arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight());
        mLeftView.setCompoundDrawables(arrow, null, null, null);
        mLeftView.setContentDescription("back");
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setTextColor(TEXT_COLOR);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setPadding(barHeight + padding, 0, barHeight + padding, 0);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.CENTER));

        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        mRightView.setPadding(padding, 0, padding, 0);
        mRightView.setTextColor(TEXT_COLOR);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.END | Gravity.CENTER_VERTICAL));

        Activity activity = findActivity(context);
        if (activity != null && activity.getTitle() != null) {
            mTitleView.setText(activity.getTitle());
        }
    }

    /**
     * The library's TitleBar sets itself as click listener of its three views, so this call alone
     * is enough there; here nothing wires them, and the listener hears nothing until each view
     * gets setOnClickListener(titleBar).
     */
    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A left-pointing chevron drawn with two strokes. */
    private static final class BackArrowDrawable extends Drawable {
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        BackArrowDrawable(int size, int strokeWidth, int color) {
            this.size = size;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect r = getBounds();
            float w = r.width();
            float h = r.height();
            path.reset();
            path.moveTo(r.left + w * 0.65f, r.top + h * 0.15f);
            path.lineTo(r.left + w * 0.30f, r.top + h * 0.50f);
            path.lineTo(r.left + w * 0.65f, r.top + h * 0.85f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
