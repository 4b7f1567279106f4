package jp.co.syberia.model.response;

import java.util.List;

/**
 * Answer of paypay/create-link. On success the first entry of data carries the PayPay
 * account-link URL that is opened in the browser.
 */
public class JsonResponsePayPayCreateLink extends JsonBaseModel {
    private List<LinkData> data;

    public List<LinkData> getData() {
        return data;
    }

    public void setData(List<LinkData> data) {
        this.data = data;
    }

    public static class LinkData {
        private String linkQRCodeURL;

        public String getLinkQRCodeURL() {
            return linkQRCodeURL;
        }
    }
}
