/*
 * Holds a shop's business-condition flags and lists as Gson maps them, and supplies defaults on
 * read. Flag getters return "0" instead of null, and list getters return an empty list instead of
 * null. getBusinessHourCommentString joins the comment list with a separator taken from the app's
 * string resources, so it needs a Context.
 */
package jp.co.syberia.model.search;

import android.content.Context;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;

public class BusinessConditions {
    @SerializedName("business_hour_comment_to")
    private ArrayList<String> businessHourCommentTO;// 備考
    @SerializedName("disp_status")
    private String dispStatus;// 注文可否
    @SerializedName("select_date")
    private ArrayList<SelectDate> selectDate;
    @SerializedName("select_time")
    private ArrayList<SelectTime> selectTime;
    @SerializedName("service_app")
    private String serviceApp; //アプリ提供の有無
    @SerializedName("service_spo")
    private String serviceSpo;
    @SerializedName("service_status_ei")
    private String serviceStatusEI;
    @SerializedName("service_status_quick")
    private String serviceStatusQuick;

    /**
     * get business hour comments joined with the japanSlash separator
     */
    public String getBusinessHourCommentString(Context activity) {

        // Joins the comments in order with R.string.japanSlash between them: ["A","B","C"] gives
        // "A"+sep+"B"+sep+"C". A single entry is returned unchanged, and a null or empty list
        // gives an empty string.
        StringBuilder data = new StringBuilder();
        if (getBusinessHourCommentTO() != null) {
            for (int ii = 0; ii < getBusinessHourCommentTO().size(); ii++) {
                if (ii == 0) {
                    // The first element replaces the builder, so no separator comes before it.
                    data = new StringBuilder(getBusinessHourCommentTO().get(0));
                } else {
                    data.append(activity.getResources().getString(R.string.japanSlash) + getBusinessHourCommentTO().get(ii));
                }
            }
        } else {
            data = new StringBuilder();
        }

        return data.toString();


    }

    public ArrayList<String> getBusinessHourCommentTO() {
        return businessHourCommentTO;
    }

    public String getDispStatus() {
        // dispStatus and serviceSpo also map an empty string to "0". serviceApp, serviceStatusEI
        // and serviceStatusQuick map only null, so an empty string from the server comes back as
        // "" from those three.
        return StringUtils.isEmptyOrNull(dispStatus) ? "0" : dispStatus;
    }

    public ArrayList<SelectDate> getSelectDate() {
        // When selectDate is null, a new empty list is returned each time and not stored, so
        // adding to it leaves this object unchanged.
        return selectDate != null ? selectDate : new ArrayList<>();
    }

    public ArrayList<SelectTime> getSelectTime() {
        return selectTime != null ? selectTime : new ArrayList<>();
    }

    public String getServiceApp() {
        return serviceApp != null ? serviceApp : "0";
    }

    public String getServiceSpo() {
        return StringUtils.isEmptyOrNull(serviceSpo) ? "0" : serviceSpo;
    }

    public String getServiceStatusEI() {
        return serviceStatusEI != null ? serviceStatusEI : "0";
    }

    public String getServiceStatusQuick() {
        return serviceStatusQuick != null ? serviceStatusQuick : "0";
    }

    public void setBusinessHourCommentTO(ArrayList<String> businessHourCommentTO) {
        this.businessHourCommentTO = businessHourCommentTO;
    }

    public void setDispStatus(String dispStatus) {
        this.dispStatus = dispStatus;
    }

    public void setSelectDate(ArrayList<SelectDate> selectDate) {
        this.selectDate = selectDate;
    }

    public void setSelectTime(ArrayList<SelectTime> selectTime) {
        this.selectTime = selectTime;
    }

    public void setServiceApp(String serviceApp) {
        this.serviceApp = serviceApp;
    }

    public void setServiceSpo(String serviceSpo) {
        this.serviceSpo = serviceSpo;
    }

    public void setServiceStatusEI(String serviceStatusEI) {
        this.serviceStatusEI = serviceStatusEI;
    }

    public void setServiceStatusQuick(String serviceStatusQuick) {
        this.serviceStatusQuick = serviceStatusQuick;
    }
}
