/*
 * Base view model with two holders, one for loading-dialog requests and one for errors. Each
 * holder is created once per view model, and each has a helper that passes a lifecycle owner and
 * an observer to the holder's observe.
 */
package app.dialog.holder;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import stark.common.basic.bean.DialogBean;

/**
 * Base of the view models. A subclass posts a DialogBean to dialogHolder to show or hide the loading dialog
 * and an error to errorHolder; BaseVmFragment observes both.
 */
public class BaseViewModel extends ViewModel {

    /**
     * Loading-dialog requests.
     */
    public final DialogHolder<DialogBean> dialogHolder = new DialogHolder<>();

    /**
     * Errors for the view's onError.
     */
    public final DialogHolder<Object> errorHolder = new DialogHolder<>();

    /**
     * The raw Observer type accepts an observer of any type, and it is forwarded unchanged, hence
     * the suppressed unchecked warning.
     */
    @SuppressWarnings("unchecked")
    public void getShowDialog(LifecycleOwner owner, Observer observer) {
        dialogHolder.observe(owner, observer);
    }

    public void getError(LifecycleOwner owner, Observer<Object> observer) {
        errorHolder.observe(owner, observer);
    }
}
