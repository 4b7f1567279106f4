/*
 * Contract for a toolbar that takes a window title, a window callback and a menu with its
 * callback, and can mark that menu as prepared.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface DecorToolbar {

    void setWindowTitle(CharSequence charSequence);

    void setWindowCallback(Window.Callback callback);

    void setMenu(Menu menu, MenuCallback callback);

    void setMenuPrepared();
}
