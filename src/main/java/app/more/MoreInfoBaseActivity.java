/*
 * Fills the more-info screen's RecyclerView with six rows in fixed order, titled by the
 * more_privacy, more_term_use, more_feedback, more_praise_encouragement, more_friend_share and
 * more_about_us strings. It casts itself to CommonMoreInfoActivity to read binding and config, and
 * the binding to MoreInfoBinding, so any other concrete activity or binding type makes onCreate
 * throw ClassCastException. Row taps go through MoreItemClickListener, which calls the tapped
 * item's action with this activity.
 */
package app.more;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseBindingActivity;
import app.more.databinding.MoreInfoBinding;

import com.stark.more.CommonMoreInfoActivity;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.entity.ActivityMoreItem;
import com.stark.more.entity.FriendShareMoreItem;
import com.stark.more.entity.MoreItem;
import com.stark.more.entity.PraiseMoreItem;
import com.stark.more.entity.UrlMoreItem;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;

public abstract class MoreInfoBaseActivity<DB extends ViewDataBinding> extends BaseBindingActivity<DB> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMoreInfoActivity activity = (CommonMoreInfoActivity) this;
        RecyclerView recyclerView = ((MoreInfoBinding) activity.binding).recyclerView;
        if (recyclerView != null) {
            // A layout manager or adapter already attached is left in place; only a missing one is
            // created here, so an existing setup is never replaced.
            if (recyclerView.getLayoutManager() == null) {
                LinearLayoutManager linearLayoutManager = new MoreLayoutManager(activity, activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            if (recyclerView.getAdapter() == null) {
                MoreAdapter adapter = new MoreAdapter(LayoutIds.item_more_common_more_info);
                adapter.setOnItemClickListener(new MoreItemClickListener(this, adapter));
                List<MoreItem> mItems = new ArrayList<>();
                // -1 stands for no right icon: MoreAdapter hides the image for any id not above
                // zero, so with showRightIcon false every row's right image is GONE. The same rule
                // covers the left icons when showIcon is false.
                int iconRightId = activity.config.showRightIcon ? activity.config.rightIconId : -1;
                // The add order is the row order on screen. Each UrlMoreItem receives its title
                // string twice: as the row name and as its last argument.
                mItems.add(new UrlMoreItem(activity.getString(StringIds.more_privacy),
                        activity.config.showIcon ? app.more.DrawableIds.ic_more_privacy : -1,
                        iconRightId,
                        activity.config.privacyUrl, activity.getString(StringIds.more_privacy)));
                mItems.add(new UrlMoreItem(activity.getString(StringIds.more_term_use),
                        activity.config.showIcon ? app.more.DrawableIds.ic_more_agreement : -1,
                        iconRightId,
                        activity.config.termsUrl, activity.getString(StringIds.more_term_use)));
                // Unlike the two rows above, the feedback URL comes from
                // BaseWebviewActivity.getFeedbackUrl rather than from config.
                mItems.add(new UrlMoreItem(activity.getString(StringIds.more_feedback),
                        activity.config.showIcon ? app.more.DrawableIds.ic_more_feedback : -1,
                        iconRightId,
                        BaseWebviewActivity.getFeedbackUrl(activity),
                        activity.getString(StringIds.more_feedback)));
                mItems.add(new PraiseMoreItem(activity.getString(StringIds.more_praise_encouragement),
                        activity.config.showIcon ? app.more.DrawableIds.ic_more_high_praise : -1,
                        iconRightId));
                mItems.add(new FriendShareMoreItem(activity.getString(StringIds.more_friend_share),
                        activity.config.showIcon ? app.more.DrawableIds.ic_more_share : -1,
                        iconRightId));
                mItems.add(new ActivityMoreItem(activity.getString(StringIds.more_about_us),
                        activity.config.showIcon ? app.more.DrawableIds.ic_more_about : -1,
                        iconRightId,
                        DefAboutActivity.class));
                // The list becomes the adapter's data, which MoreItemClickListener indexes by
                // click position.
                adapter.setNewInstance(mItems);
                recyclerView.setAdapter(adapter);
            }
        }
    }
}
