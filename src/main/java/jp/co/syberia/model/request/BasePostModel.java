/*
 * Common request body: Gson writes current_app_ver as "2.8.6" and appType as 2 for every subclass
 * instance.
 */
package jp.co.syberia.model.request;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class BasePostModel {

    @SerializedName("current_app_ver")
    private String currentVersionApp = "2.8.6";

    @SerializedName("appType")
    private final int appType;

    public BasePostModel() {
        appType = 2;
    }
}
