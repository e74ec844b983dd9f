/*
 * Binds each MoreItem to one list row: an optional left image, the item's name and an optional
 * right image, each found by view id in the row's holder.
 */
package app.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.entity.MoreItem;

public class MoreAdapter extends BaseQuickAdapter<MoreItem, BaseViewHolder> {

    public MoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, MoreItem item) {
        // Each view is null-checked, so a row layout lacking one of these ids just skips that part
        // instead of failing.
        ImageView ivImg = helper.findView(ViewIds.iv_img);
        if (ivImg != null) {
            // An id of 0 or below, such as the -1 MoreInfoBaseActivity passes when icons are off,
            // hides the image with GONE so it takes no space; setting VISIBLE again matters
            // because RecyclerView reuses holders across rows.
            if (item.getImgId() > 0) {
                ivImg.setVisibility(View.VISIBLE);
                ivImg.setImageResource(item.getImgId());
            } else {
                ivImg.setVisibility(View.GONE);
            }
        }
        TextView tvName = helper.findView(ViewIds.tv_name);
        if (tvName != null) {
            tvName.setText(item.getName());
        }
        ImageView ivRight = helper.findView(ViewIds.iv_right);
        if (ivRight != null) {
            if (item.getRightImgId() > 0) {
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setImageResource(item.getRightImgId());
            } else {
                ivRight.setVisibility(View.GONE);
            }
        }
    }
}
