package jp.co.syberia.ui.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import jp.co.syberia.R;

/**
 * The load-more footer of the shop lists: layout item_loading_more with its loading, load-failed
 * and load-end views.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.item_loading_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
