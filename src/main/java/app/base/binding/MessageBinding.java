/*
 * Abstract binding for a layout with one TextView, exposed as messageView so callers can set its
 * text directly.
 */
package app.base.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {

    public final TextView messageView;

    public MessageBinding(Object obj, View root, int localFieldCount, TextView messageView) {
        super(obj, root, localFieldCount);
        this.messageView = messageView;
    }

}
