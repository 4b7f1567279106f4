/*
 * Routes clicks, long clicks, list item clicks and popup dismissal for one ActivityChooserView.
 * Each handler reads that view's fields and its ChooserListAdapter, held in new__2. onClick and
 * onLongClick tell their source apart by identity against the this__2 and else__2 fields.
 * onDismiss notifies the dismiss listener set from outside before it closes the options menu.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserViewListener implements AdapterView.OnItemClickListener, View.OnClickListener, View.OnLongClickListener, PopupWindow.OnDismissListener {
    public final ActivityChooserView chooserView;

    public ActivityChooserViewListener(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }

    @Override
    public final void onClick(View view) {
        ActivityChooserView chooserView = this.chooserView;
        ChooserListAdapter adapter = chooserView.new__2;
        if (view == chooserView.this__2) {
            chooserView.for__2();
            adapter.getClass();
            throw null;
        }
        // This branch never returns: it ends in an IllegalStateException whose message names a
        // missing data model.
        if (view == chooserView.else__2) {
            adapter.getClass();
            throw new IllegalStateException("No data model. Did you call #setDataModel?");
        }
        // A view that matches neither field is rejected with an exception, not ignored.
        throw new IllegalArgumentException();
    }

    @Override
    public final void onDismiss() {
        ActivityChooserView chooserView = this.chooserView;
        PopupWindow.OnDismissListener dismissListener = chooserView.const__2;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        // Each link in the provider, presenter and menu chain may be null. A null anywhere skips
        // the close silently, after the external listener has already run.
        MenuActionProvider provider = chooserView.break__2;
        if (provider != null) {
            OverflowMenuPresenter presenter = provider.presenter;
            if (presenter != null) {
                OptionsMenu menu = presenter.menu;
                if (menu != null) {
                    menu.close(false);
                }
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int i, long j) {
        ((ChooserListAdapter) parent.getAdapter()).getClass();
        ActivityChooserView chooserView = this.chooserView;
        chooserView.for__2();
        chooserView.new__2.getClass();
        throw null;
    }

    @Override
    public final boolean onLongClick(View view) {
        ActivityChooserView chooserView = this.chooserView;
        if (view == chooserView.this__2) {
            chooserView.new__2.getClass();
            throw null;
        }
        // Long clicks are accepted only from this__2; any other view throws.
        throw new IllegalArgumentException();
    }
}
