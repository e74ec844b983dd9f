/*
 * Shows HotBean.ClassBean entries in the item_icon_details layout through data binding; all
 * behaviour comes from the base adapter.
 */
package app.adapter;

import dshark.app.yingcang.R;

import app.binding.PictureAlbumItemBindingBase;
import app.model.HotBean;
import stk.lib.basic.adapter.BaseBindingAdapter;

public class IconDetailsAdapter extends BaseBindingAdapter<HotBean.ClassBean, PictureAlbumItemBindingBase> {
    public IconDetailsAdapter() {
        super(R.layout.item_icon_details, 5);
    }
}
