/*
 * Lists LabelBean entries in the item_select_picture layout through data binding; all behaviour
 * comes from the base adapter.
 */
package app.adapter;

import dshark.app.yingcang.R;

import app.binding.ImageItemBindingBase;
import app.model.LabelBean;
import stk.lib.basic.adapter.BaseBindingAdapter;

public class SelectPictureAdapter extends BaseBindingAdapter<LabelBean, ImageItemBindingBase> {
    public SelectPictureAdapter() {
        super(R.layout.item_select_picture, 7);
    }
}
