/*
 * Passes menu callbacks on to a Toolbar: item selections and menu mode changes are forwarded to
 * the ScrollListener held in the toolbar's e field, when one is set.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.Iterator;

public final class ToolbarMenuCallback implements MenuEventHandler, ScrollListener {

    public final Toolbar toolbar;

    @Override
    public boolean onMenuItemSelected(ScrollState2 menu, MenuItem menuItem) {
        ScrollListener listener = this.toolbar.e;
        // With no listener set, selection returns false.
        return (listener != null && listener.onMenuItemSelected(menu, menuItem));
    }

    @Override
    public void onMenuModeChange(ScrollState2 menu) {
        Toolbar toolbar = this.toolbar;
        androidx.appcompat.widget.new_ presenter = toolbar.new__2.switch__2;
        if (presenter == null || !presenter.break__2()) {
            Iterator iterator = toolbar.transient_.new__2.iterator();
            if (iterator.hasNext()) {
                throw FieldDescriptors.elementError(iterator);
            }
        }

        // The listener is notified only after the presenter check above has run.
        ScrollListener listener = toolbar.e;
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
