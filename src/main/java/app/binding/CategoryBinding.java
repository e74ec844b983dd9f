package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import dshark.app.yingcang.R;

import java.util.List;

import app.adapter.ApplyChildAdapter;
import app.adapter.ApplyItemClickListener;
import app.model.SectionBean;
import app.model.SectionBean.ItemBean;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds one SectionBean to the header texts, the toggle icon and a four-column grid of its items.
 */
public class CategoryBinding extends AbstractCategoryBinding {
  public long mDirtyFlags = -1L;

  @NonNull
  public final StkLinearLayout rootView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final StkRecycleView rvIcons;

  public CategoryBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // There is no ID map; slots 0 to 4 are the root and the four views read below, so the count is
    // 5.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, null));
  }
  private CategoryBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0);
    this.rootView = (StkLinearLayout) bindings[0];
    this.rootView.setTag(null);
    this.tvTitle = (TextView) bindings[1];
    this.tvTitle.setTag(null);
    this.tvContent = (TextView) bindings[2];
    this.tvContent.setTag(null);
    this.ivIcon = (ImageView) bindings[3];
    this.ivIcon.setTag(null);
    this.rvIcons = (StkRecycleView) bindings[4];
    this.rvIcons.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x2 marks the first full bind and bit 0x1 a new section. executeBindings() acts when either is
        // set, so the first executeBindings() runs even before any section is set.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setVariable() call during binding sets a fresh bit that the
    // next executeBindings() sees.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    SectionBean section = mSection;
    String sectionTitle = null;
    boolean sectionSelected;
    String sectionContent;
    List<ItemBean> sectionItems;

    // A null section leaves title and content null and selected false, so the aashouqi icon shows,
    // the grid stays visible and setNewInstance receives null.
    if ((dirtyFlags & 0x3L) != 0 && section != null) {
        sectionItems = section.items;
        sectionSelected = section.selected;
        sectionTitle = section.title;
        sectionContent = section.content;
    } else {
        sectionItems = null;
        sectionContent = null;
        sectionSelected = false;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        this.tvTitle.setText(sectionTitle);
        this.tvContent.setText(sectionContent);
        this.ivIcon.setImageResource(sectionSelected ? R.drawable.aazk : R.drawable.aashouqi);
        StkRecycleView rvIcons = this.rvIcons;
        // a selected section hides its icon grid
        rvIcons.setVisibility(sectionSelected ? View.GONE : View.VISIBLE);
        // Every bind installs a new layout manager and adapter, replacing the previous ones.
        rvIcons.setLayoutManager(new GridLayoutManager(rvIcons.getContext(), 4));
        ApplyChildAdapter adapter = new ApplyChildAdapter();
        rvIcons.setAdapter(adapter);
        adapter.setNewInstance(sectionItems);
        adapter.setOnItemClickListener(new ApplyItemClickListener(rvIcons, adapter));
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
        case  1 :
            this.mSection = (SectionBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        break;
        default :
            variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
