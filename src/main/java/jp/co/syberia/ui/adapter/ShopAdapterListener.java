package jp.co.syberia.ui.adapter;

import unnamed.ApiRequest;

/**
 * Callbacks the shop adapter uses for its loading indicator and for failed API requests.
 */
public interface ShopAdapterListener {
    void showLoading();
    void hideLoading();
    void errorRequestApi(ApiRequest request, Exception e, int rtnCode);
}
