/*
 * Handles the reply to one menu-choice request for OrderListActivity, which may be one of a series
 * when items come from favorites. The activity's FINISH_COUNT and FAVORITE_COUNT count finished
 * replies against the expected total. Each reply or error advances FINISH_COUNT, and
 * initFavorite() is called again while it is still below FAVORITE_COUNT. Once the counters match,
 * both reset to 0 and a code-0 model becomes the cart in DataMemory. Nonzero codes set
 * isErrorCallFavourite and show dialogs whose OrderListOkListener gets index 0 or 1.
 */
package jp.co.syberia.ui.activity;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.util.DialogUtils;

import unnamed.BaseStringRequest;
import com.google.gson.JsonSyntaxException;
import okhttp3.Call;

class OrderListChoiceCallback extends BaseStringRequest
{

    final OrderListActivity this$0;
    /**
     * Amount given when this request was made; 0 collapses both counters to -1 instead of counting
     * this reply.
     */
    final int val$amount;
    /**
     * When true, a favorites reply that completes the series runs outOfStockCheck(false) instead
     * of a plain UI refresh.
     */
    final boolean val$isCallOutOfStock;

    // Entry points used by the dialog listeners.
    public static void runFinish(OrderListChoiceCallback request)
    {
        request.doFinish();
    }

    public static void runResetCurrentType(OrderListChoiceCallback request)
    {
        request.doResetCurrentType();
    }

    private void doFinish()
    {
        this$0.finish();
    }

    private void doResetCurrentType()
    {
        // CURRENT_TYPE becomes 1 only for favorites when every expected reply has come in, for
        // example when FINISH_COUNT and FAVORITE_COUNT are both 3.
        if(this$0.isFromFavorite && this$0.FINISH_COUNT == this$0.FAVORITE_COUNT)
        {
            DataMemory.getInstance().CURRENT_TYPE = 1;
        }
    }

    @Override
    public void onError(Call apirequest, Exception exception, int i)
    {
        this$0.processingDeleteMultipleItem = false;
        this$0.actionInvalid = false;
        this$0.stopLoadingDialog();
        this$0.handleErrorRequest(apirequest, exception, i);
        // Errors still count toward the series. With FINISH_COUNT 1 and FAVORITE_COUNT 3,
        // FINISH_COUNT becomes 2, which is below 3, so initFavorite() is called again.
        if(this$0.isFromFavorite)
        {
            if(val$amount == 0)
            {
                this$0.FINISH_COUNT = -1;
                this$0.FAVORITE_COUNT = -1;
            } else
            {
                this$0.FINISH_COUNT = 1 + this$0.FINISH_COUNT;
                if(this$0.FINISH_COUNT < this$0.FAVORITE_COUNT)
                {
                    this$0.initFavorite();
                    return;
                }
            }
        }
    }

    public void onResponse(String s, int i)
    {
        // The counters move before parsing, so a reply that fails to parse still counts. With
        // FAVORITE_COUNT 0, FINISH_COUNT is left alone.
        if(this$0.isFromFavorite)
        {
            if(val$amount == 0)
            {
                this$0.FINISH_COUNT = -1;
                this$0.FAVORITE_COUNT = -1;
            } else
            if(this$0.FAVORITE_COUNT != 0)
            {
                this$0.FINISH_COUNT = 1 + this$0.FINISH_COUNT;
            }
        }
        Object obj;
        try
        {
            // A JsonSyntaxException only clears processingDeleteMultipleItem, stops loading and shows
            // the generic error. A null result also calls refreshUI(false).
            obj = (JsonChoicedMenuModel)(new Gson()).fromJson(s, JsonChoicedMenuModel.class);
        }
        catch(JsonSyntaxException wrappedexception)
        {
            this$0.processingDeleteMultipleItem = false;
            this$0.stopLoadingDialog();
            DialogUtils.showDialogErrorApp(this$0, this$0.getString(R.string.common_error_message));
            return;
        }
        if(obj == null)
        {
            this$0.refreshUI(false);
            this$0.processingDeleteMultipleItem = false;
            this$0.stopLoadingDialog();
            DialogUtils.showDialogErrorApp(this$0, this$0.getString(R.string.common_error_message));
            return;
        }
        if(((JsonChoicedMenuModel) (obj)).getRtnCode() != 0)
        {
            // Every nonzero code first sets isErrorCallFavourite, refreshes with refreshUI(false)
            // and clears processingDeleteMultipleItem before a dialog is chosen.
            this$0.isErrorCallFavourite = true;
            this$0.refreshUI(false);
            this$0.processingDeleteMultipleItem = false;
            this$0.stopLoadingDialog();
            // Code 6 returns on both branches, so the counter comparison below is skipped and
            // initFavorite() is not called for this reply.
            if(((JsonChoicedMenuModel) (obj)).getRtnCode() == 6)
            {
                if(this$0.isFromFavorite)
                {
                    if(!this$0.isFinishing())
                    {
                        DialogUtils.showDialogCommon(this$0, ((JsonChoicedMenuModel) (obj)).getErrTitle(), (new StringBuilder()).append(((JsonChoicedMenuModel) (obj)).getErrMsg()).append("\n").append(this$0.getString(R.string.deleteFromFavorite)).toString(), this$0.getString(R.string.ok), this$0.getString(R.string.cancel), new OrderListDeleteFavoriteListener(this$0));
                    }
                    return;
                }
                String s1 = ((JsonChoicedMenuModel) (obj)).getErrMsg();
                if(!this$0.isFinishing())
                {
                    DialogUtils.showDialogErrorApp(this$0, s1, new OrderListOkListener(this, 0));
                }
                return;
            } else
            {
                // Code 10 hands the message to the model's showErrorMsg and also returns before
                // the counters are compared.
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
                        // After this dialog, control falls through to the counter check. There the
                        // code-0 test fails, so a matching count only clears
                        // processingDeleteMultipleItem and stops loading.
                        DialogUtils.showDialogErrorApp(this$0, s2, new OrderListOkListener(this, 1));
                    }
                }
            }
        }
        // Equality closes the series. With val$amount 0, both counters are -1 here, so they match
        // and reset to 0.
        if(this$0.FINISH_COUNT == this$0.FAVORITE_COUNT)
        {
            this$0.FINISH_COUNT = 0;
            this$0.FAVORITE_COUNT = 0;
            if(((JsonChoicedMenuModel) (obj)).getRtnCode() == 0)
            {
                DataMemory.getInstance().CART_DATAS = (JsonChoicedMenuModel)obj;
                SpoApplication.setCartDatas();
                if(DataMemory.getInstance().IS_SEND_ORDER_RTN8)
                {
                    this$0.handleSendOrderRtnCode8(DataMemory.getInstance().RESPONSE_SEND_ORDER_RTN8, this$0.arrOutOfStock);
                } else
                if(((JsonChoicedMenuModel) (obj)).getData() != null && (SpoApplication.get("OPTION_ORDER_SELECTED", 0) == 3 || SpoApplication.get("OPTION_ORDER_SELECTED", 0) == 5 || this$0.isFromFavorite))
                {
                    ArrayList<JsonChoicedMenuData> arraylist = ((JsonChoicedMenuModel) (obj)).getData();
                    int j = arraylist.size();
                    for(int i1 = 0; i1 < j; i1++)
                    {
                        JsonChoicedMenuData jsonchoicedmenudata = (JsonChoicedMenuData)arraylist.get(i1);
                        jsonchoicedmenudata.setOutOfStock(false);
                        if(this$0.arrOutOfStock != null && !this$0.arrOutOfStock.isEmpty())
                        {
                            jsonchoicedmenudata.handleOutOfStock(this$0.arrOutOfStock, jsonchoicedmenudata);
                        }
                    }

                }
                this$0.cartData = DataMemory.getInstance().CART_DATAS;
                // A true result returns before loading stops and before the UI is refreshed, and
                // it also leaves actionInvalid unchanged.
                if(this$0.handleContinueDeleteItem())
                {
                    return;
                }
                if(!this$0.isFromFavorite)
                {
                    this$0.stopLoadingDialog();
                }
                if(this$0.orderTrayIdTemp != -3 && !this$0.isFromFavorite)
                {
                    this$0.refreshUI(true);
                }
                // Only a favorites series started with val$isCallOutOfStock runs the out-of-stock
                // check. Every other case stops loading and calls refreshUI(false).
                if(this$0.isFromFavorite && val$isCallOutOfStock)
                {
                    this$0.outOfStockCheck(false);
                } else
                {
                    this$0.stopLoadingDialog();
                    this$0.refreshUI(false);
                }
            } else
            {
                this$0.processingDeleteMultipleItem = false;
                this$0.stopLoadingDialog();
            }
        } else
        if(this$0.FINISH_COUNT < this$0.FAVORITE_COUNT)
        {
            this$0.processingDeleteMultipleItem = false;
            if(this$0.isFromFavorite)
            {
                this$0.initFavorite();
            }
        }
        this$0.actionInvalid = false;
    }

    /**
     * Each request gets its own callback, so the amount and out-of-stock flag stay fixed for that
     * reply.
     */
    public OrderListChoiceCallback(OrderListActivity orderlistactivity, int i, boolean flag)
    {
        super();
        this$0 = orderlistactivity;
        val$amount = i;
        val$isCallOutOfStock = flag;
    }
}
