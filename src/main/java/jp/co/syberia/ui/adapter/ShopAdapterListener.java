/*
 * Callbacks for loading-indicator display and failed API call reporting.
 */
package jp.co.syberia.ui.adapter;
import okhttp3.Call;


public interface ShopAdapterListener {
    void showLoading();
    void hideLoading();
    void errorRequestApi(Call request, Exception e, int rtnCode);
}
