/*
 * Lists HotBean.ClassBean entries in the item_hot_child layout through data binding; all behaviour
 * comes from the base adapter.
 */
package app.adapter;

import dshark.app.yingcang.R;

import app.binding.PictureItemBindingBase;
import app.model.HotBean;
import stk.lib.basic.adapter.BaseBindingAdapter;

public class HotChildAdapter extends BaseBindingAdapter<HotBean.ClassBean, PictureItemBindingBase> {
    public HotChildAdapter() {
        super(R.layout.item_hot_child, 4);
    }
}
