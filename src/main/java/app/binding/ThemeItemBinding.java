/*
 * Binds one theme card. setVariable() with id 3 stores a HotBean, sets dirty bit 0x1 and requests
 * a rebind. executeBindings() then writes the bean's title and content into two text views, tints
 * the card from its bgColor string and fills a five-column grid with its classBeanList. Each pass
 * builds a fresh HotChildAdapter and an IconDetailsItemClickListener from the title, the list, the
 * adapter and the list view. The constructor's bit 0x2 makes the first pass run with no bean,
 * giving null texts and a null list.
 */
package app.binding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import app.adapter.HotChildAdapter;
import app.adapter.IconDetailsItemClickListener;
import app.model.HotBean;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ThemeItemBinding extends ThemeItemBindingBase {
    public long mDirtyFlags = -1;

    public final StkLinearLayout rootLayout;

    public final TextView titleText;
    public final TextView subtitleText;
    public final CardView cardView;
    public final StkRecycleView iconList;

    public ThemeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, all found by binding tag: root, title, subtitle, card and icon list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null));
    }

    private ThemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);
        this.iconList = (StkRecycleView) bindings[4];
        this.iconList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // The first executeBindings() then runs the view updates even if themeInfo was never set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setVariable() call made during the updates
        // below sets a fresh bit instead of being lost. For example, 0x2 | 0x1 = 0x3 runs both
        // blocks once.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every view in this pass comes from the same bean.
        HotBean themeInfo = this.themeInfo;
        java.lang.String themeInfoBackgroundColor = null;
        java.lang.String themeInfoCategoryName = null;
        List<HotBean.ClassBean> themeInfoSubCategories = null;
        java.lang.String themeInfoCategoryTip = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (themeInfo != null) {
                // read themeInfo.bgColor
                themeInfoBackgroundColor = themeInfo.bgColor;
                // read themeInfo.title
                themeInfoCategoryName = themeInfo.title;
                // read themeInfo.classBeanList
                themeInfoSubCategories = themeInfo.classBeanList;
                // read themeInfo.content
                themeInfoCategoryTip = themeInfo.content;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText(null) shows empty text, since TextView treats null as an empty string.
            this.titleText.setText(themeInfoCategoryName);
            this.subtitleText.setText(themeInfoCategoryTip);
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // on a string it cannot parse; before themeInfo is set there is no colour to parse.
            if (themeInfoBackgroundColor != null) {
                this.cardView.setCardBackgroundColor(Color.parseColor(themeInfoBackgroundColor));
            }
            StkRecycleView recycleView = this.iconList;
            // The layout manager and adapter are replaced on every pass, so a later setVariable()
            // call discards the earlier adapter and its listener rather than updating them.
            recycleView.setLayoutManager(new GridLayoutManager(recycleView.getContext(), 5));
            HotChildAdapter adapter = new HotChildAdapter();
            recycleView.setAdapter(adapter);
            // The same list reference goes to both the adapter and the listener, so both work on
            // the bean's list as it stands at this pass.
            adapter.setNewInstance(themeInfoSubCategories);
            adapter.setOnItemClickListener(new IconDetailsItemClickListener(themeInfoCategoryName, themeInfoSubCategories, adapter, recycleView));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (3 == variableId) {
            this.themeInfo = (HotBean) variable;
            synchronized (this) {
                // OR keeps bit 0x2 if the first pass is still pending, so both blocks run once
                // either way.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
