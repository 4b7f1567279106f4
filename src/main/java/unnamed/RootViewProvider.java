/*
 * Single-method contract for objects that can return a root View.
 */
package unnamed;

import android.view.View;

public interface RootViewProvider {
    View getRoot();
}
