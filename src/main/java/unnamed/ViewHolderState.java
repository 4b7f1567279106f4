/*
 * A mutable record with no behavior that groups a panel's saved state, views and flags with its
 * listener, adapter, dialog and menu; callers read and write the fields directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState {

    public Bundle savedState;

    public int id;

    public int visibility;
    public boolean visible;
    public int position;
    public View contentView;

    public int mode;
    public boolean expanded;
    public boolean checked;
    public boolean selectedIndex;

    public PanelListener listener;

    public PanelAdapter adapter;

    public PanelDialog dialog;

    public ScrollState2 menu;

    public View anchorView;
    public boolean focusable;
}
