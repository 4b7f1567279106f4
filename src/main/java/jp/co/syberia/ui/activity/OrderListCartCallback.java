/*
 * Handles the reply to a cart request for OrderListActivity by parsing the body with Gson into a
 * JsonChoicedMenuModel and branching on its return code. A parse failure, a null model or a
 * nonzero code restores the card view and stops the loading dialog before any error dialog
 * appears. A code-0 reply with items becomes the shared cart in DataMemory and the activity's
 * cartData, and then triggers the out-of-stock check. The callback keeps only its activity and
 * reads and writes that activity's fields directly.
 */
package jp.co.syberia.ui.activity;

import android.text.TextUtils;

import com.google.gson.Gson;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.util.DialogUtils;

import unnamed.BaseStringRequest;
import com.google.gson.JsonSyntaxException;
import okhttp3.Call;

/**
 * Response handling matches OrderListFakeCartListener. onError also turns off the continue button and
 * restores the card view before the shared error handling.
 */
class OrderListCartCallback extends BaseStringRequest
{

    /**
     * The activity whose flags and views every callback method changes; set once in the
     * constructor and never replaced.
     */
    final OrderListActivity this$0;

    // Entry point used by the dialog listener.
    public static void runFinish(OrderListCartCallback request)
    {
        // Goes through the instance so the lambda passed to the code-6 error dialog can close this
        // callback's activity.
        request.doFinish();
    }

    private void doFinish()
    {
        this$0.finish();
    }

    @Override
    public void onError(Call apirequest, Exception exception, int i)
    {
        // actionInvalid and the continue button are reset first, and the card view is restored, so
        // the activity is already back in its idle state when the shared handleErrorRequest runs
        // last.
        this$0.actionInvalid = false;
        this$0.onOffContinueBtn(false);
        this$0.showViewCard();
        this$0.stopLoadingDialog();
        this$0.handleErrorRequest(apirequest, exception, i);
    }

    public void onResponse(String s, int i)
    {
        Object obj;
        try
        {
            // A JsonSyntaxException or a null result restores the card view, stops loading and shows
            // the generic error.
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
        // Gson returns null rather than throwing for an empty body, so this branch repeats the
        // parse-failure handling.
        if(obj == null)
        {
            this$0.showViewCard();
            this$0.isWithoutOrderList = false;
            this$0.stopLoadingDialog();
            DialogUtils.showDialogErrorApp(this$0, this$0.getString(R.string.common_error_message));
            return;
        }
        // Nonzero codes first disable continue and clear isWithoutOrderList and actionInvalid.
        // Code 6 then shows the message, whose OK closes the cart, or offers deletion in favorites.
        // Code 10 uses showErrorMsg. Any other code shows its message with no listener.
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
                // When the activity is already finishing, no dialog is shown, but the method still
                // returns without reaching the cart update.
                if(!this$0.isFinishing())
                {
                    DialogUtils.showDialogErrorApp(this$0, s1, () -> runFinish(this));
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
                // An empty or null message shows nothing; control then reaches the code-0 check,
                // which fails, so only actionInvalid is cleared.
                if(!TextUtils.isEmpty(((JsonChoicedMenuModel) (obj)).getErrMsg()))
                {
                    // The pattern matches one or more backslashes followed by n, so a message
                    // holding A\nB or A\\nB as literal text is shown as A, a line break and B.
                    String s2 = ((JsonChoicedMenuModel) (obj)).getErrMsg().replaceAll("\\\\+n", "\n");
                    if(!this$0.isFinishing())
                    {
                        DialogUtils.showDialogErrorApp(this$0, s2);
                    }
                }
            }
        }
        // Reached by code 0 and by nonzero codes other than 6 and 10, which only fall through to
        // clear actionInvalid.
        if(((JsonChoicedMenuModel) (obj)).getRtnCode() == 0)
        {
            // A missing or zero-length item list disables continue and returns before the store
            // below, so DataMemory keeps the previous cart.
            if(((JsonChoicedMenuModel) (obj)).getData() == null || ((JsonChoicedMenuModel) (obj)).getData().isEmpty())
            {
                this$0.actionInvalid = false;
                this$0.isWithoutOrderList = false;
                this$0.showViewCard();
                this$0.stopLoadingDialog();
                this$0.onOffContinueBtn(false);
                return;
            }
            // The model is stored before SpoApplication.setCartDatas() runs, and cartData is read
            // back from it afterwards, so both point at this same model.
            DataMemory.getInstance().CART_DATAS = (JsonChoicedMenuModel)obj;
            SpoApplication.setCartDatas();
            if(DataMemory.getInstance().IS_SEND_ORDER_RTN8)
            {
                // Runs only while IS_SEND_ORDER_RTN8 is set and receives the saved response with
                // the activity's arrOutOfStock list.
                this$0.handleSendOrderRtnCode8(DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8, this$0.arrOutOfStock);
            }
            this$0.cartData = DataMemory.getInstance().CART_DATAS;
            // An orderTrayIdTemp of -3, a set isWithoutOrderList or isFromFavorite each skip
            // refreshUI(true), but outOfStockCheck(true) runs in every case.
            if(this$0.orderTrayIdTemp != -3 && !this$0.isWithoutOrderList && !this$0.isFromFavorite)
            {
                this$0.refreshUI(true);
            }
            this$0.outOfStockCheck(true);
        }
        this$0.actionInvalid = false;
    }

    public OrderListCartCallback(OrderListActivity orderlistactivity)
    {
        super();
        this$0 = orderlistactivity;
    }
}
