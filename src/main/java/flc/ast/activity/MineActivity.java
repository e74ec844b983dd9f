/*
 * Settings-style page whose buttons, through one click handler, go back or open the about page,
 * the store rating flow, the bundled privacy page and the feedback page.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.stark.more.about.DefAboutActivity;

import dshark.app.yingcang.R;

import app.base.BaseActivity;
import app.binding.AbstractMineBinding;

import lib.common.util.market.MarketHelper;

import stark.common.basic.base.BaseWebviewActivity;

public class MineActivity extends BaseActivity<AbstractMineBinding> implements View.OnClickListener{
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public void initViews() {
        applyImmersiveLayout(binding.container);

        // Every button shares this activity as its listener, and onClick tells them apart by view
        // id.
        binding.ivBack.setOnClickListener(this);
        binding.ivAboutUs.setOnClickListener(this);
        binding.ivPraise.setOnClickListener(this);
        binding.ivPrivacy.setOnClickListener(this);
        binding.ivFeedback.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The cases use the ids from the activity_mine layout.
        switch (v.getId()) {
            case R.id.ivMineBack:
                finish();
                break;
            case R.id.ivMineAboutUs:
                startActivity(new Intent(context, DefAboutActivity.class));
                break;
            case R.id.ivMinePraise:
                MarketHelper.goPraise(context);
                break;
            case R.id.ivMinePrivacy:
                // The privacy text is read from the app's assets folder, and an empty title is
                // passed as-is.
                BaseWebviewActivity.open(context, "file:///android_asset/privacy.html", "");
                break;
            case R.id.ivMineFeedback:
                // The feedback address comes from BaseWebviewActivity for this context rather than
                // from a fixed string.
                BaseWebviewActivity.open(context, BaseWebviewActivity.getFeedbackUrl(context), "");
                break;
        }
    }
}
