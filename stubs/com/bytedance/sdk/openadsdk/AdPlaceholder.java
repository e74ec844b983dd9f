// Part of the stand-in for the ad vendor's SDK: builds the plain views that stand for an ad's creative.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class AdPlaceholder {

    private AdPlaceholder() {
    }

    /**
     * A coloured frame with the word "AD" in the middle; its content description is the slot's code id.
     */
    static FrameLayout frame(Context context, int color, float textSp, String codeId) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(color);
        frame.setContentDescription(codeId);
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        frame.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    /**
     * A small text button in the top-right corner of the frame (the close or skip control).
     */
    static TextView corner(FrameLayout frame, String text) {
        Context context = frame.getContext();
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics()));
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(0x66000000);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        frame.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return button;
    }

    static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
