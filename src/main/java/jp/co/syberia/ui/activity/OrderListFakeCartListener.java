/*
 * Dialog listener that holds a response body captured at construction and applies it to
 * OrderListActivity when the dialog is cancelled. OK with input applies the entered string
 * instead, and a plain OK does nothing. Both paths parse into a JsonChoicedMenuModel and follow
 * the same steps. A parse failure or a null model shows the generic error, a nonzero code restores
 * the view and picks a dialog, and a code-0 reply with items becomes the shared cart. Error
 * dialogs get an OrderListActionListener tagged 0 or 1 on the cancel path and 2 or 3 on the input
 * path.
 */
package jp.co.syberia.ui.activity;

import android.text.TextUtils;

import com.google.gson.Gson;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.DialogUtils;

import com.google.gson.JsonSyntaxException;

class OrderListFakeCartListener
    implements DialogClickedListener
{

    final OrderListActivity this$0;
    /**
     * Body parsed by onCancelClicked; fixed when the listener is built and never changed.
     */
    final String val$responseData;

    public OrderListFakeCartListener(OrderListActivity orderlistactivity, String s)
    {
        this$0 = orderlistactivity;
        val$responseData = s;
    }

    // Entry points used by the dialog listeners.
    public static void runFinishOnCancel(OrderListFakeCartListener listener)
    {
        // The On-Ok and On-Cancel variants differ only in name: both finish variants call finish,
        // and both clear variants call clearCart.
        listener.doFinishOnCancel();
    }

    public static void runClearCartOnOk(OrderListFakeCartListener listener)
    {
        listener.doClearCartOnOk();
    }

    public static void runClearCartOnCancel(OrderListFakeCartListener listener)
    {
        listener.doClearCartOnCancel();
    }

    public static void runFinishOnOk(OrderListFakeCartListener listener)
    {
        listener.doFinishOnOk();
    }

    private void doClearCartOnCancel()
    {
        this$0.clearCart();
    }

    private void doClearCartOnOk()
    {
        this$0.clearCart();
    }

    private void doFinishOnCancel()
    {
        this$0.finish();
    }

    private void doFinishOnOk()
    {
        this$0.finish();
    }

    @Override
    public void onCancelClicked()
    {
        // Cancelling still applies the stored server reply, because the parse reads
        // val$responseData and not any dialog input.
        Object obj;
        try
        {
            // A JsonSyntaxException and a null result end the same way: the card view is restored,
            // the loading dialog is stopped and the generic error is shown.
            obj = (JsonChoicedMenuModel)(new Gson()).fromJson(val$responseData, JsonChoicedMenuModel.class);
        }
        catch(JsonSyntaxException wrappedexception)
        {
            this$0.showViewCard();
            this$0.isWithoutOrderList = false;
            this$0.stopLoadingDialog();
            DialogUtils.showDialogErrorApp(this$0, this$0.getString(R.string.common_error_message));
            return;
        }
        if(obj == null)
        {
            this$0.showViewCard();
            this$0.isWithoutOrderList = false;
            this$0.stopLoadingDialog();
            DialogUtils.showDialogErrorApp(this$0, this$0.getString(R.string.common_error_message));
            return;
        }
        // Every nonzero code disables continue, restores the card view, clears isWithoutOrderList
        // and actionInvalid, and stops loading before a dialog is chosen.
        if(((JsonChoicedMenuModel) (obj)).getRtnCode() != 0)
        {
            this$0.onOffContinueBtn(false);
            this$0.showViewCard();
            this$0.isWithoutOrderList = false;
            this$0.actionInvalid = false;
            this$0.stopLoadingDialog();
            // Outside favorites, code 6 shows the message with listener tag 0. From favorites, the
            // branch below offers deletion through OrderListDeleteFavoriteListener. Both return
            // before the cart update.
            if(((JsonChoicedMenuModel) (obj)).getRtnCode() == 6 && !this$0.isFromFavorite)
            {
                String s = ((JsonChoicedMenuModel) (obj)).getErrMsg();
                if(!this$0.isFinishing())
                {
                    DialogUtils.showDialogErrorApp(this$0, s, new OrderListActionListener(this, 0));
                }
                return;
            } else
            if(((JsonChoicedMenuModel) (obj)).getRtnCode() == 6 && this$0.isFromFavorite)
            {
                if(!this$0.isFinishing())
                {
                    DialogUtils.showDialogCommon(this$0, ((JsonChoicedMenuModel) (obj)).getErrTitle(), (new StringBuilder()).append(((JsonChoicedMenuModel) (obj)).getErrMsg()).append("\n").append(this$0.getResources().getString(R.string.deleteFromFavorite)).toString(), this$0.getString(R.string.ok), this$0.getString(R.string.cancel), new OrderListDeleteFavoriteListener(this$0));
                }
                return;
            } else
            {
                // Code 10 is shown by the model's own showErrorMsg and returns without clearing
                // anything further.
                if(((JsonChoicedMenuModel) (obj)).getRtnCode() == 10)
                {
                    ((JsonChoicedMenuModel) (obj)).showErrorMsg(this$0);
                    return;
                }
                if(!TextUtils.isEmpty(((JsonChoicedMenuModel) (obj)).getErrMsg()))
                {
                    // One or more literal backslashes followed by n become a line break, so the
                    // text A\nB is shown on two lines.
                    String s1 = ((JsonChoicedMenuModel) (obj)).getErrMsg().replaceAll("\\\\+n", "\n");
                    if(!this$0.isFinishing())
                    {
                        DialogUtils.showDialogErrorApp(this$0, s1, new OrderListActionListener(this, 1));
                    }
                }
            }
        }
        // Nonzero codes other than 6 and 10 also reach this point, but they fail this test, so
        // only actionInvalid is cleared for them.
        if(((JsonChoicedMenuModel) (obj)).getRtnCode() == 0)
        {
            // A missing or empty item list disables continue and returns, leaving DataMemory's
            // previous cart in place.
            if(((JsonChoicedMenuModel) (obj)).getData() == null || ((JsonChoicedMenuModel) (obj)).getData().isEmpty())
            {
                this$0.actionInvalid = false;
                this$0.isWithoutOrderList = false;
                this$0.showViewCard();
                this$0.stopLoadingDialog();
                this$0.onOffContinueBtn(false);
                return;
            }
            // The model is stored before setCartDatas() runs and before cartData is read back, so
            // all three refer to the same model.
            DataMemory.getInstance().CART_DATAS = (JsonChoicedMenuModel)obj;
            SpoApplication.setCartDatas();
            if(DataMemory.getInstance().IS_SEND_ORDER_RTN8)
            {
                this$0.handleSendOrderRtnCode8(DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8, this$0.arrOutOfStock);
            }
            this$0.cartData = DataMemory.getInstance().CART_DATAS;
            // An orderTrayIdTemp of -3, isWithoutOrderList or isFromFavorite each skip the
            // refresh, but outOfStockCheck(true) still runs.
            if(this$0.orderTrayIdTemp != -3 && !this$0.isWithoutOrderList && !this$0.isFromFavorite)
            {
                this$0.refreshUI(true);
            }
            this$0.outOfStockCheck(true);
        }
        this$0.actionInvalid = false;
    }

    @Override
    public void onOkClicked()
    {
    }

    @Override
    public void onOkClickedDialogInput(String s)
    {
        // Parses the string passed in by the dialog rather than val$responseData. Apart from that,
        // the branches match onCancelClicked.
        Object obj;
        try
        {
            obj = (JsonChoicedMenuModel)(new Gson()).fromJson(s, JsonChoicedMenuModel.class);
        }
        catch(JsonSyntaxException wrappedexception)
        {
            this$0.showViewCard();
            this$0.isWithoutOrderList = false;
            this$0.stopLoadingDialog();
            DialogUtils.showDialogErrorApp(this$0, this$0.getString(R.string.common_error_message));
            return;
        }
        if(obj == null)
        {
            this$0.showViewCard();
            this$0.isWithoutOrderList = false;
            this$0.stopLoadingDialog();
            DialogUtils.showDialogErrorApp(this$0, this$0.getString(R.string.common_error_message));
            return;
        }
        if(((JsonChoicedMenuModel) (obj)).getRtnCode() != 0)
        {
            this$0.onOffContinueBtn(false);
            this$0.showViewCard();
            this$0.isWithoutOrderList = false;
            this$0.actionInvalid = false;
            this$0.stopLoadingDialog();
            if(((JsonChoicedMenuModel) (obj)).getRtnCode() == 6 && !this$0.isFromFavorite)
            {
                String s1 = ((JsonChoicedMenuModel) (obj)).getErrMsg();
                if(!this$0.isFinishing())
                {
                    // Listener tag 2 marks the code-6 dialog raised from the input path.
                    DialogUtils.showDialogErrorApp(this$0, s1, new OrderListActionListener(this, 2));
                }
                return;
            } else
            if(((JsonChoicedMenuModel) (obj)).getRtnCode() == 6 && this$0.isFromFavorite)
            {
                if(!this$0.isFinishing())
                {
                    DialogUtils.showDialogCommon(this$0, ((JsonChoicedMenuModel) (obj)).getErrTitle(), (new StringBuilder()).append(((JsonChoicedMenuModel) (obj)).getErrMsg()).append("\n").append(this$0.getResources().getString(R.string.deleteFromFavorite)).toString(), this$0.getString(R.string.ok), this$0.getString(R.string.cancel), new OrderListDeleteFavoriteListener(this$0));
                }
                return;
            } else
            {
                if(((JsonChoicedMenuModel) (obj)).getRtnCode() == 10)
                {
                    ((JsonChoicedMenuModel) (obj)).showErrorMsg(this$0);
                    return;
                }
                if(!TextUtils.isEmpty(((JsonChoicedMenuModel) (obj)).getErrMsg()))
                {
                    String s2 = ((JsonChoicedMenuModel) (obj)).getErrMsg().replaceAll("\\\\+n", "\n");
                    if(!this$0.isFinishing())
                    {
                        // Listener tag 3 marks the generic-message dialog raised from the input
                        // path; after it, control falls through and only actionInvalid is cleared.
                        DialogUtils.showDialogErrorApp(this$0, s2, new OrderListActionListener(this, 3));
                    }
                }
            }
        }
        if(((JsonChoicedMenuModel) (obj)).getRtnCode() == 0)
        {
            if(((JsonChoicedMenuModel) (obj)).getData() == null || ((JsonChoicedMenuModel) (obj)).getData().isEmpty())
            {
                this$0.actionInvalid = false;
                this$0.isWithoutOrderList = false;
                this$0.showViewCard();
                this$0.stopLoadingDialog();
                this$0.onOffContinueBtn(false);
                return;
            }
            // Stored only for code 0 with a non-empty list, in the same order as on the cancel
            // path.
            DataMemory.getInstance().CART_DATAS = (JsonChoicedMenuModel)obj;
            SpoApplication.setCartDatas();
            if(DataMemory.getInstance().IS_SEND_ORDER_RTN8)
            {
                this$0.handleSendOrderRtnCode8(DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8, this$0.arrOutOfStock);
            }
            this$0.cartData = DataMemory.getInstance().CART_DATAS;
            if(this$0.orderTrayIdTemp != -3 && !this$0.isWithoutOrderList && !this$0.isFromFavorite)
            {
                this$0.refreshUI(true);
            }
            // Runs whether or not the refresh above was skipped.
            this$0.outOfStockCheck(true);
        }
        // Every path that did not return earlier ends by clearing actionInvalid.
        this$0.actionInvalid = false;
    }
}
