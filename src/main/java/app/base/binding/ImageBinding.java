/*
 * Abstract binding type for the image layout; ImageBindingImpl supplies the concrete view lookup
 * and rebinding.
 */
package app.base.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ImageBinding extends ViewDataBinding {
    public ImageBinding(Object obj, View root, int localFieldCount, RoundImageView imageView) {
        super(obj, root, localFieldCount);
    }
}
