/*
 * Forwards a TextView editor-action callback to a static handler picked by type, passing along the
 * stored owner object.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import jp.co.syberia.ui.activity.ClaimOrderActivity;
import jp.co.syberia.ui.fragment.MapFragment;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int type;
    public final Object INSTANCE;

    public EditorActionDispatcher(int i, Object obj) {
        this.type = i;
        this.INSTANCE = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int i = this.type;
        // Type 0 expects INSTANCE to be a ClaimOrderActivity; any other type casts it to
        // MapFragment, so a mismatched pair throws ClassCastException when the action fires.
        if (i == 0) {
            return ClaimOrderActivity.onPostalCodeEditorAction((ClaimOrderActivity) this.INSTANCE, v, actionId, event);
        }
        return MapFragment.onSearchEditorAction((MapFragment) this.INSTANCE, v, actionId, event);
    }
}
