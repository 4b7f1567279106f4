/*
 * Callback pair receiving a ScrollState2 with either MenuItemDetails or a selected MenuItem.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    void onPrepare(ScrollState2 state, MenuItemDetails details);
    void onMenuItemSelected(ScrollState2 state, MenuItem item);
}
