/*
 * Holds one selectable time and its service_status_to flag, mapped by Gson from JSON and carried
 * between Android components as a Parcelable. The two strings travel through a Parcel in a fixed
 * order, time first. writeToParcel, the Parcel constructor and readFromParcel must all keep that
 * order.
 */
package jp.co.syberia.model.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SelectTime implements Parcelable {

    /**
     * Builds an entry directly, without JSON or a parcel. Either argument may be null; Parcel
     * string calls write null and read it back as null.
     */
    public SelectTime(String time, String serviceStatusTO) {
        this.time = time;
        this.serviceStatusTO = serviceStatusTO;
    }

    public SelectTime() {
    }

    @SerializedName("time")
    private String time;

    @SerializedName("service_status_to")
    private String serviceStatusTO;

    public SelectTime(Parcel in) {
        time = in.readString();
        serviceStatusTO = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(serviceStatusTO);
    }

    public static final Creator<SelectTime> CREATOR = new Creator<SelectTime>() {
        @Override
        public SelectTime createFromParcel(Parcel in) {
            return new SelectTime(in);
        }

        @Override
        public SelectTime[] newArray(int size) {
            return new SelectTime[size];
        }
    };

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getServiceStatusTO() {
        return serviceStatusTO;
    }

    public void setServiceStatusTO(String serviceStatusTO) {
        this.serviceStatusTO = serviceStatusTO;
    }

    public void readFromParcel(Parcel _reply) {
        this.time = _reply.readString();
        this.serviceStatusTO = _reply.readString();
    }
}
