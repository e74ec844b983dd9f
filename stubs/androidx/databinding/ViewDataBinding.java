// Stand-in for the androidx data-binding runtime (not served): base of every generated binding.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;

    private boolean pendingRebind;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // This stub keeps only the root and ignores the component and localFieldCount, which the
        // library stores and uses to size its field listeners.
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /** Schedules executeBindings() on the UI thread; a binding's constructor calls this before any variable is set. */
    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        UI_HANDLER.post(rebindRunnable);
    }

    /** Runs the pending bindings now. */
    public void executePendingBindings() {
        synchronized (this) {
            pendingRebind = false;
        }
        UI_HANDLER.removeCallbacks(rebindRunnable);
        // This stub calls executeBindings even when nothing is pending, while the library first
        // checks hasPendingBindings.
        executeBindings();
    }

    /**
     * Empty in this stub; in the library ViewDataBinding is a BaseObservable and this notifies
     * registered property callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void unbind() {
        synchronized (this) {
            pendingRebind = false;
        }
        UI_HANDLER.removeCallbacks(rebindRunnable);
    }

    /**
     * Walks the tree under root: slot 0 is root, a view whose id is a key of idToSlot goes to that slot,
     * and a view tagged "binding_N" goes to slot N.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, SparseIntArray idToSlot) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, idToSlot);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray idToSlot) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            int slot = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
            if (slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        int id = view.getId();
        if (idToSlot != null && id != View.NO_ID) {
            int slot = idToSlot.get(id, -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, idToSlot);
            }
        }
    }
}
