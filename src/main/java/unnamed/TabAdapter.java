/*
 * List adapter over the child views of the tab container's try__2 view group. The count is its
 * child count, and each item id is the position itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.ScrollingTabContainerView;

public final class TabAdapter extends BaseAdapter {
    public final ScrollingTabContainerView tabContainer;

    public TabAdapter(ScrollingTabContainerView tabContainer) {
        this.tabContainer = tabContainer;
    }

    @Override
    public final int getCount() {
        return tabContainer.try__2.getChildCount();
    }

    @Override
    public final Object getItem(int position) {
        // The child at position is cast to TabView, so a child of any other type raises
        // ClassCastException before null is returned.
        TabView tabById = (TabView) tabContainer.try__2.getChildAt(position);
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // Ids are plain positions, so the same tab gets a new id when tabs before it are added or
        // removed.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // getItem always yields null, so a tab view can never be bound here
        if (view == null) {
            getItem(position);
            new TabView(tabContainer, tabContainer.getContext());
            throw null;
        } else {
            TabView tabView = (TabView) view;
            getItem(position);
            throw null;
        }
    }
}
