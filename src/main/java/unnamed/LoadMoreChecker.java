package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.lang.reflect.Field;

/**
 * Checks whether more items lie beyond the screen. Type 0 handles a linear layout and type 1 a
 * staggered grid; any other type throws. mNextLoadEnable is only ever set to true here, never cleared.
 */
public final class LoadMoreChecker implements Runnable {
   public final int type;
   public final Object loadMoreModule;
   public final Object layoutManager;

   public LoadMoreChecker(int type, Object loadMoreModule, Object layoutManager) {
      this.type = type;
      this.loadMoreModule = loadMoreModule;
      this.layoutManager = layoutManager;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0: {
         BaseLoadMoreModule module = (BaseLoadMoreModule)this.loadMoreModule;
         LinearLayoutManager linearManager = (LinearLayoutManager)this.layoutManager;
         if(module == null) {
            // Throwing null raises a NullPointerException when the module is missing.
            throw null;
         }
         // Position of the last completely visible item, or -1 when none is visible.
         int lastPosition = linearManager.findLastCompletelyVisibleItemPosition();
         boolean flag = true;
         // If the last item is completely visible, mNextLoadEnable is set only when item 0 is not also
         // completely visible. For example, 8 items with 0 to 7 all visible leaves it unset.
         if(lastPosition + 1 == linearManager.getItemCount()) {
            int firstPosition = linearManager.findFirstCompletelyVisibleItemPosition();
            flag = firstPosition != 0;
         }

         if(flag) {
            enableNextLoad(module);
         }

         return;
      }
      case 1: {
         StaggeredGridLayoutManager gridManager = (StaggeredGridLayoutManager)this.layoutManager;
         int spanCount = gridManager.getSpanCount();
         int[] positions = new int[spanCount];
         // Each span yields one completely visible position.
         gridManager.findLastCompletelyVisibleItemPositions(positions);

         BaseLoadMoreModule module = (BaseLoadMoreModule)this.loadMoreModule;
         if(module == null) {
            throw null;
         }

         // largest completely visible position over all spans
         int maxPosition = -1;
         for(int i = 0; i < spanCount; ++i) {
            if(positions[i] > maxPosition) {
               maxPosition = positions[i];
            }
         }

         // mNextLoadEnable is set unless the largest visible position is the last item. With 20 items, a
         // maximum of 19 leaves it unchanged and a maximum of 15 sets it.
         if(maxPosition + 1 != gridManager.getItemCount()) {
            enableNextLoad(module);
         }

         return;
      }
      default:
         throw null;
      }
   }

   /** Sets the module's private mNextLoadEnable, for which BRVAH has no setter. */
   private static void enableNextLoad(BaseLoadMoreModule module) {
      try {
         Field field = BaseLoadMoreModule.class.getDeclaredField("mNextLoadEnable");
         field.setAccessible(true);
         field.setBoolean(module, true);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
