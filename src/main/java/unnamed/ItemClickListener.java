/*
 * Click handler whose type field selects the behaviour. Type 0 forwards a click on a bound item to
 * the adapter's item click listener, passing the adapter, view and position. Type 1 makes the same
 * position and adapter checks with no further calls, and any other type throws a
 * NullPointerException. adapter and holder are stored as Object and cast per case, so they must be
 * a BaseQuickAdapter and a BaseViewHolder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
   public final int type;
   public final Object adapter;
   public final Object holder;

   public ItemClickListener(int type, Object adapter, Object holder) {
      this.type = type;
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0: {
         int position = ((BaseViewHolder)this.holder).getAdapterPosition();
         // NO_POSITION means the holder is no longer bound to a position, so the click is ignored.
         if(position == RecyclerView.NO_POSITION) {
            return;
         }

         BaseQuickAdapter baseAdapter = (BaseQuickAdapter)this.adapter;
         if(baseAdapter == null) {
            // A null adapter throws a NullPointerException rather than ignoring the click.
            throw null;
         }

         Intrinsics.checkNotNullExpressionValue(view, "v");
         OnItemClickListener listener = baseAdapter.getOnItemClickListener();
         // When no listener is set, the click is dropped silently.
         if(listener != null) {
            listener.onItemClick(baseAdapter, view, position);
         }
         return;
      }
      case 1: {
         if(((BaseViewHolder)this.holder).getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
         }

         BaseQuickAdapter baseAdapter = (BaseQuickAdapter)this.adapter;
         if(baseAdapter == null) {
            throw null;
         }

         Intrinsics.checkNotNullExpressionValue(view, "v");
         return;
      }
      default:
         throw null;
      }
   }
}
