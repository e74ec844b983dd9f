/*
 * A MutableLiveData for values of type T, with no behaviour added over its base class.
 */
package app.dialog.holder;

import androidx.lifecycle.MutableLiveData;

import stark.common.basic.bean.DialogBean;

/**
 * [弹窗持有者]
 */
public final class DialogHolder<T> extends MutableLiveData<T> {
    public DialogHolder() {
        /*
         * 弹窗信息.
         */
        new DialogBean();
    }
}
