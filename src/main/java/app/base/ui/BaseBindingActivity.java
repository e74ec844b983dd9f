/*
 * Base activity that sets up its layout with data binding and tracks itself in ActivityStack.
 * onCreate sets context, registers the activity, sets the content view from getLayoutId(), binds
 * the added views and then calls initViews() and initData(). onDestroy dismisses any loading
 * dialog on the UI thread, unbinds and unregisters.
 */
package app.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.loading.LoadingDialog;
import app.util.ActivityStack;

/**
 * 基类Activity封装一些通用操作
 */
public abstract class BaseBindingActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    public DB binding;

    public Context context;

    public LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // 把Activity放入栈中
        synchronized (ActivityStack.getInstance()) {
            ActivityStack.activities.add(this);
        }
        int layoutId = getLayoutId();
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        setContentView(layoutId);
        // Binding runs after setContentView over the views added to the content frame from child
        // index 0, so initViews() can already use binding.
        binding = DataBindingUtil.bindToAddedViews(component, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutId);
        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 确保在UI线程中执行
        runOnUiThread(new DialogDismissTask(this));
        if (binding != null) {
            binding.unbind();
        }
        synchronized (ActivityStack.getInstance()) {
            ActivityStack.activities.remove(this);
        }
    }

}
