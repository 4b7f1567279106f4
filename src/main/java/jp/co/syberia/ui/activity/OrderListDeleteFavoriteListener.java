/*
 * Dialog listener for the delete-from-favorites prompt: OK calls the activity's deleteFavorite(),
 * and Cancel finishes the activity.
 */
package jp.co.syberia.ui.activity;

import jp.co.syberia.ui.dialog.DialogClickedListener;

class OrderListDeleteFavoriteListener
    implements DialogClickedListener
{

    final OrderListActivity this$0;

    public OrderListDeleteFavoriteListener(OrderListActivity outer)
    {
        this$0 = outer;
    }

    @Override
    public void onCancelClicked()
    {
        this$0.finish();
    }

    @Override
    public void onOkClicked()
    {
        this$0.deleteFavorite();
    }
}
