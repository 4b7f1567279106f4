/*
 * Holds one selectable date and its service_status_to flag. Gson fills it from the JSON keys in
 * the annotations, and Android passes it between components as a Parcelable. writeToParcel, the
 * Parcel constructor and readFromParcel all handle the two strings in the same order, date first,
 * so a parcel written by one can be read by the others.
 */
package jp.co.syberia.model.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SelectDate implements Parcelable {

    @SerializedName("date")
    private String date;

    @SerializedName("service_status_to")
    private String serviceStatusTO;

    public SelectDate() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; swapping the two reads would
     * silently exchange the date and the status.
     */
    public SelectDate(Parcel in) {
        date = in.readString();
        serviceStatusTO = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(serviceStatusTO);
    }

    public static final Creator<SelectDate> CREATOR = new Creator<SelectDate>() {
        @Override
        public SelectDate createFromParcel(Parcel in) {
            return new SelectDate(in);
        }

        @Override
        public SelectDate[] newArray(int size) {
            return new SelectDate[size];
        }
    };

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getServiceStatusTO() {
        return serviceStatusTO;
    }

    public void setServiceStatusTO(String serviceStatusTO) {
        this.serviceStatusTO = serviceStatusTO;
    }

    public void readFromParcel(Parcel _reply) {
        this.date = _reply.readString();
        this.serviceStatusTO = _reply.readString();
    }

}
