// Stand-in for com.chad.library.adapter.base.loadmore.LoadMoreView (BaseRecyclerViewAdapterHelper
// 2.x), which no registry serves: a footer row's description. A subclass names the footer layout and
// its loading, load-failed and load-end child views.
package com.chad.library.adapter.base.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public abstract class LoadMoreView {

    public abstract @LayoutRes int getLayoutId();

    protected abstract @IdRes int getLoadingViewId();

    protected abstract @IdRes int getLoadFailViewId();

    protected abstract @IdRes int getLoadEndViewId();
}
