/*
 * Lists SectionBean.ItemBean entries in the item_apply_child layout; all behaviour comes from the
 * binding base adapter.
 */
package app.adapter;

import dshark.app.yingcang.R;

import app.binding.AbstractItemBinding;
import app.model.SectionBean;
import stk.lib.basic.adapter.BaseBindingAdapter;

public class ApplyChildAdapter extends BaseBindingAdapter<SectionBean.ItemBean, AbstractItemBinding> {
    public ApplyChildAdapter() {
        super(R.layout.item_apply_child, 2);
    }
}
