/*
 * Lists SelectMediaEntity photos in the item_phone_picture layout through data binding; all
 * behaviour comes from the generic base adapter.
 */
package app.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import dshark.app.yingcang.R;

import app.binding.SelectMediaBindingBase;
import stk.lib.basic.adapter.BaseBindingAdapter;

public class PhoneAlbumAdapter extends BaseBindingAdapter<SelectMediaEntity, SelectMediaBindingBase> {
    public PhoneAlbumAdapter() {
        super(R.layout.item_phone_picture, 6);
    }
}
