/*
 * Base fragment that inflates its layout with data binding and manages a single loading dialog.
 * onAttach saves the context, onCreateView inflates getLayoutId() and returns the binding root,
 * and onActivityCreated calls initViews() then initData(). showLoading and dismissLoading work
 * from any thread by moving dialog work to the main looper; the dialog is dismissed in
 * onDestroyView and the binding unbound in onDestroy.
 */
package app.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ui.loading.LoadingDialog;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Fragment基类封装一些通用操作
 */

public abstract class BaseBindingFragment<DB extends ViewDataBinding> extends Fragment {

    public DB binding;

    public Context context;

    public LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    /**
     * 显示Loading
     */
    public void showLoading(final String message) {
        if (ThreadUtils.isMainThread()) {
            showLoadingDialog(message);
        } else {
            // Calls from other threads are posted to the main looper and run there in the order
            // posted.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog(message);
                }
            });
        }
    }

    /**
     * 消失Loading
     */
    public void dismissLoading() {
        if (ThreadUtils.isMainThread()) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                // Clearing the field makes the next showLoadingDialog() create a fresh dialog.
                loadingDialog = null;
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }
            });

        }
    }

    public final void showLoadingDialog(String message) {
        // A dialog already on screen is reused and only its text changes, so repeated calls keep
        // one dialog; a null or empty message leaves the current text.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (!TextUtils.isEmpty(message)) {
                loadingDialog.binding.messageView.setText(message);
            }
        } else {
            // Uses the context saved in onAttach, so the fragment must be attached; the dialog can
            // be cancelled with back.
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setCancelable(true);
            if (!TextUtils.isEmpty(message)) {
                loadingDialog.binding.messageView.setText(message);
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }
}
