package jp.co.syberia.ui.activity;

import jp.co.syberia.ui.dialog.DialogClickedListener;

/**
 * Choice offered after code 6 in the favorites flow: OK deletes the favorite, Cancel closes the
 * order list.
 */
class OrderListActivity$4$1
    implements DialogClickedListener
{

    final OrderListActivity$4 this$1;

    public OrderListActivity$4$1(OrderListActivity$4 outer)
    {
        this$1 = outer;
    }

    @Override
    public void onCancelClicked()
    {
        this$1.this$0.finish();
    }

    @Override
    public void onOkClicked()
    {
        this$1.this$0.deleteFavorite();
    }
}
