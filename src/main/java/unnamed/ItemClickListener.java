package unnamed;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import i.o.c.g_2;

/**
 * Click handler for an adapter row. Type 0 forwards the click to the adapter's listener; type 1
 * only checks state; other types throw.
 */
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
         // -1 means the holder is no longer bound to a position, so the click is ignored.
         if(position == -1) {
            return;
         }

         f.e.a.c.a.a baseAdapter = (f.e.a.c.a.a)this.adapter;
         if(baseAdapter == null) {
            throw null;
         }

         position += 0;
         g_2.b(view, "v");
         f.e.a.c.a.c.b listener = baseAdapter.f_4;
         // Without a listener set, the click is dropped silently.
         if(listener != null) {
            listener.a(baseAdapter, view, position);
         }
         return;
      }
      case 1: {
         if(((BaseViewHolder)this.holder).getAdapterPosition() == -1) {
            return;
         }

         f.e.a.c.a.a baseAdapter = (f.e.a.c.a.a)this.adapter;
         if(baseAdapter == null) {
            throw null;
         }

         g_2.b(view, "v");
         return;
      }
      default:
         throw null;
      }
   }
}
