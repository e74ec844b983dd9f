// Stand-in for the vendor's BaseBindingAdapter (stk.lib.basic.adapter): a BaseRecyclerViewAdapterHelper
// BaseQuickAdapter whose rows are inflated through data binding; each row's item is handed to its binding
// as variable variableId and bound at once.
package stk.lib.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseBindingAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final int layoutId;
    private final int variableId;

    public BaseBindingAdapter(int layoutId, int variableId) {
        super(layoutId);
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        DB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        if (binding == null) {
            return super.onCreateDefViewHolder(parent, viewType);
        }
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(BaseViewHolder holder, T item) {
        DB binding = (DB) holder.itemView.getTag(androidx.databinding.library.R.id.dataBinding);
        if (binding == null) {
            return;
        }
        binding.setVariable(variableId, item);
        binding.executePendingBindings();
    }
}
