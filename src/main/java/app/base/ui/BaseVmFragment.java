/*
 * Adds a view model to BaseBindingFragment: onCreate builds it with createViewModel() and
 * registers two observers, one turning dialog events into showLoading or dismissLoading and one
 * passing errors to onError().
 */
package app.base.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.dialog.holder.BaseViewModel;

import stark.common.basic.bean.DialogBean;

/**
 * ViewModel Fragment基类
 */

public abstract class BaseVmFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseBindingFragment<DB> {

    public VM viewModel;

    public abstract VM createViewModel();

    public abstract void onError(Object obj);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already stored context by now, so the observers' showLoading calls can
        // build a dialog.
        viewModel = createViewModel();
        observeViewModel();
    }

    public void observeViewModel() {
        // A subclass returning null skips both observers.
        if (viewModel == null) {
            return;
        }
        viewModel.getShowDialog(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each value must be a DialogBean; isShow() chooses between showing the loading
                // dialog with getMsg() and dismissing it.
                DialogBean dialogBean = (DialogBean) o;
                if (dialogBean.isShow()) {
                    showLoading(dialogBean.getMsg());
                } else {
                    dismissLoading();
                }
            }
        });
        viewModel.getError(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                BaseVmFragment.this.onError(o);
            }
        });
    }

}
