/*
 * Lists SectionBean items in the item_apply layout through data binding; all behaviour comes from
 * the generic base adapter.
 */
package app.adapter;

import dshark.app.yingcang.R;

import app.binding.AbstractCategoryBinding;
import app.model.SectionBean;
import stk.lib.basic.adapter.BaseBindingAdapter;

public class ApplyAdapter extends BaseBindingAdapter<SectionBean, AbstractCategoryBinding> {
    public ApplyAdapter() {
        super(R.layout.item_apply, 1);
    }
}
