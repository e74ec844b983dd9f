/*
 * Lists HotBean items in the item_hot layout through data binding; the generic base adapter
 * supplies all the behaviour.
 */
package app.adapter;

import dshark.app.yingcang.R;

import app.binding.ThemeItemBindingBase;
import app.model.HotBean;
import stk.lib.basic.adapter.BaseBindingAdapter;

public class HotAdapter extends BaseBindingAdapter<HotBean, ThemeItemBindingBase> {
    public HotAdapter() {
        super(R.layout.item_hot, 3);
    }
}
