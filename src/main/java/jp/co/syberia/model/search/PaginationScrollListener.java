package jp.co.syberia.model.search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;

    /**
     * Constructor takes the layout manager, which is used to calculate the
     * scroll event.
     *
     * @param layoutManager
     */
    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Code to load more item
     */
    public abstract void loadMoreItems();

    /**
     * Check last item in list
     */
    public abstract boolean isLastItem();

    /**
     * Check loading
     */
    public abstract boolean isLoading();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // Loads more only on a downward scroll (dy > 0) while isLoading() and isLastItem() are
        // false, once visibleItemCount plus firstVisibleItemPosition reaches totalItemCount; e.g.
        // 10 visible from position 40 of 50 triggers. Each such event calls loadMoreItems again
        // until isLoading() turns true.
        if (!isLoading() && !isLastItem()) {
            // Nếu cuộn lên thì dy < 0
            // Nếu cuộn xuống thì dy > 0
            if (dy > 0) {
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    if (firstVisibleItemPosition >= 0) {
                        loadMoreItems();
                    }
                }
            }
        }
    }
}
