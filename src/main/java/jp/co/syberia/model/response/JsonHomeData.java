package jp.co.syberia.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One home entry of the homeInfo response. sizeKind 1 marks a header banner; a content containing
 * "sukipass" with displayOrder 0 (buy) or 1 (manage) marks a Sukipass banner. image is an absolute
 * URL or a file name under the menu image path; url is the link opened on tap.
 */
public class JsonHomeData {
    @SerializedName("image")
    private String image;
    @SerializedName("url")
    private String url;
    @SerializedName("displayOrder")
    private int displayOrder;
    /**
     * Callers call contains on it directly, so getContent gives "" instead of null.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("dialogImageUrl")
    private String dialogImageUrl;
    @SerializedName("dialogMessage")
    private String dialogMessage;
    @SerializedName("sizeKind")
    private int sizeKind;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;

    public String getContent() {
        return content != null ? content : "";
    }

    public String getDialogImageUrl() {
        return dialogImageUrl;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getImage() {
        return image;
    }

    public int getSizeKind() {
        return sizeKind;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUrl() {
        return url;
    }
}
