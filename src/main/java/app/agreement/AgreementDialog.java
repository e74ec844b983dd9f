/*
 * Builds the first-launch agreement dialog entirely in code from an AgreementText and shows it.
 * show() lays out a vertical card of title, content, tick box and a row of two buttons, and turns
 * the privacy and terms titles inside the content into tappable links. It then wires the buttons
 * to DisagreeClickListener and AgreeClickListener. A LaunchActivityHolder wrapping the activity is
 * the host through which the listeners and spans reach it, and the dialog and checkBox fields are
 * filled only once show() runs.
 */
package app.agreement;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.FirstLaunchActivity;
import app.ads.LaunchActivityHolder;

/**
 协议文本生成类.
 */
public class AgreementDialog extends AgreementBase {

    /**
     * Link texts that setLink looks up in contentText; if the content does not contain one of them
     * verbatim, that link is silently left out.
     */
    public static final String PRIVACY_TITLE = "\u300a\u9690\u79c1\u653f\u7b56\u300b";
    public static final String TERMS_TITLE = "\u300a\u7528\u6237\u534f\u8bae\u300b";

    public final FirstLaunchActivity activity;
    public final AgreementText agreementText;
    /**
     * Null until show() runs; each call to show() replaces both this and checkBox with new views.
     */
    public AlertDialog dialog;
    public CheckBox checkBox;

    public AgreementDialog(FirstLaunchActivity activity, AgreementText agreementText) {
        this.activity = activity;
        this.agreementText = agreementText;
    }

    /**
     * Builds the agreement dialog from the text (title, content with the privacy and terms links, a
     * tick box, the disagree and agree buttons) and shows it. It cannot be cancelled: only the two
     * buttons close it. The title size is in points; the other text sizes are px of a 2x design
     * (750 px wide), so half of them in sp; paddings and margins are in dp.
     */
    public AlertDialog show() {
        AgreementText text = agreementText;
        // One host is shared by both spans and both button listeners, so they all reach the same
        // activity.
        AgreementHost host = new LaunchActivityHolder(activity);
        // Values from AgreementText are dp and are converted once here; e.g. padding 16 on a
        // density-2 screen gives 32 px, so each button gets 16 px above and below from padding /
        // 2.
        int padding = dp(text.padding);
        int margin = dp(text.margin);
        int spacing = dp(text.spacing);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, padding, margin, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(text.whiteColor);
        // A 12 dp rounded white card; its corners only show because the window background is made
        // transparent after show().
        background.setCornerRadius(dp(12));
        root.setBackground(background);

        TextView titleView = new TextView(activity);
        titleView.setText(text.titleText);
        titleView.setTextColor(text.titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, text.titleSize);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        SpannableString content = new SpannableString(text.contentText);
        setLink(content, PRIVACY_TITLE, new PrivacySpan(this, host), text.tealColor);
        setLink(content, TERMS_TITLE, new TermsSpan(this, host), text.tealColor);
        TextView contentView = new TextView(activity);
        contentView.setText(content);
        contentView.setTextColor(text.contentColor);
        // With the default smallTextSize of 24 this is 12 sp; the buttons below use largeTextSize
        // 27, which gives 13.5 sp.
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.smallTextSize / 2f);
        // Without LinkMovementMethod, the ClickableSpans set by setLink would not receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from getting a coloured background.
        contentView.setHighlightColor(text.transparentColor);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = spacing;
        root.addView(contentView, contentParams);

        checkBox = new CheckBox(activity);
        checkBox.setText("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u4ee5\u4e0a\u6761\u6b3e");
        checkBox.setTextColor(text.textColor);
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.smallTextSize / 2f);
        LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        checkParams.topMargin = spacing;
        root.addView(checkBox, checkParams);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = spacing;
        root.addView(buttons, buttonsParams);

        TextView disagreeButton = new TextView(activity);
        disagreeButton.setText(text.disagreeText);
        disagreeButton.setTextColor(text.buttonColor);
        disagreeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.largeTextSize / 2f);
        disagreeButton.setGravity(Gravity.CENTER);
        disagreeButton.setPadding(padding, padding / 2, padding, padding / 2);
        // Width 0 with weight 1 on both buttons splits the row evenly once the agree button's left
        // margin is taken out.
        buttons.addView(disagreeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView agreeButton = new TextView(activity);
        agreeButton.setText(text.agreeText);
        agreeButton.setTextColor(text.whiteColor);
        agreeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.largeTextSize / 2f);
        agreeButton.setGravity(Gravity.CENTER);
        agreeButton.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable agreeBackground = new GradientDrawable();
        agreeBackground.setColor(text.tealColor);
        agreeBackground.setCornerRadius(dp(20));
        agreeButton.setBackground(agreeBackground);
        LinearLayout.LayoutParams agreeParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        agreeParams.leftMargin = spacing;
        buttons.addView(agreeButton, agreeParams);

        // With a style of 0, the builder uses the alert dialog theme of the activity.
        dialog = new AlertDialog.Builder(activity, text.style)
                .setView(root)
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        disagreeButton.setOnClickListener(new DisagreeClickListener(this, host));
        // The dialog is created first because the agree listener keeps it to dismiss later;
        // checkBox is the same view added to root above.
        agreeButton.setOnClickListener(new AgreeClickListener(this, checkBox, dialog, host, activity));
        dialog.show();
        // The window background is swapped for a transparent one so that only the rounded card
        // shows.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(text.transparentColor));
        }
        return dialog;
    }

    /**
     * Makes the first occurrence of title in content a coloured link with the given span.
     */
    private static void setLink(SpannableString content, String title, Object span, int color) {
        // Only the first occurrence is linked; e.g. a 6-character title found at index 40 gets
        // spans over 40 to 46, with the end exclusive.
        int start = content.toString().indexOf(title);
        if (start < 0) {
            return;
        }
        int end = start + title.length();
        content.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Converts dp to whole pixels with rounding, using this activity's display metrics; e.g.
     * dp(12) at density 2.75 gives 33 px.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics()));
    }
}
