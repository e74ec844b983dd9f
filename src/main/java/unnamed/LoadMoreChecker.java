package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import f.e.a.c.a.e.d;

/**
 * Checks whether more items lie beyond the screen. Type 0 handles a linear layout and type 1 a
 * staggered grid; any other type throws. b_3 is only ever set to true here, never cleared.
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
         d module = (d)this.loadMoreModule;
         LinearLayoutManager linearManager = (LinearLayoutManager)this.layoutManager;
         if(module == null) {
            // Throwing null raises a NullPointerException when the module is missing.
            throw null;
         }
         // Position of the last completely visible item, or -1 when none is visible.
         View lastView = linearManager.p1(linearManager.z() - 1, -1, true, false);
         int lastPosition = lastView == null ? -1 : linearManager.R(lastView);
         boolean flag = true;
         // If the last item is completely visible, b_3 is set only when item 0 is not also
         // completely visible. For example, 8 items with 0 to 7 all visible leaves it unset.
         if(lastPosition + 1 == module.h.getItemCount()) {
            View firstView = linearManager.p1(0, linearManager.z(), true, false);
            int firstPosition = firstView != null ? linearManager.R(firstView) : -1;
            flag = firstPosition != 0;
         }

         if(flag) {
            ((d)this.loadMoreModule).b_3 = true;
         }

         return;
      }
      case 1: {
         StaggeredGridLayoutManager gridManager = (StaggeredGridLayoutManager)this.layoutManager;
         int spanCount = gridManager.s;
         int[] positions = new int[spanCount];
         if(spanCount < gridManager.s) {
            throw new IllegalArgumentException("Provided int[]\'s size must be more than or equal to span count. Expected:"
                    + gridManager.s + ", array size:" + spanCount);
         }

         for(int i = 0; i < gridManager.s; ++i) {
            StaggeredGridLayoutManager.f_2 span = gridManager.t[i];
            int start;
            int end;
            // Each span yields one completely visible position. The scan direction depends on the
            // layout manager's z.
            if(span.this$0.z) {
               start = 0;
               end = span.a.size();
            } else {
               start = span.a.size() - 1;
               end = -1;
            }

            positions[i] = span.g(start, end, true, true, false);
         }

         d module = (d)this.loadMoreModule;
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

         // b_3 is set unless the largest visible position is the last item. With 20 items, a
         // maximum of 19 leaves it unchanged and a maximum of 15 sets it.
         if(maxPosition + 1 != module.h.getItemCount()) {
            ((d)this.loadMoreModule).b_3 = true;
         }

         return;
      }
      default:
         throw null;
      }
   }
}
