/*
 * The type picks the action: 0 calls the view's return__2(). Any other value passes null to
 * changeCursor when the view's e field is a CursorSuggestionsAdapter.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable {
   public final int type;
   public final SearchView view;

   public SearchViewTask(SearchView view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            this.view.return__2();
            return;
         default:
            CursorAdapterBase adapter = this.view.e;
            if (adapter instanceof CursorSuggestionsAdapter) {
               adapter.changeCursor(null);
            }

      }
   }
}
