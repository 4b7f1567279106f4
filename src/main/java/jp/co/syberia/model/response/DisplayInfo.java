package jp.co.syberia.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * displayInfo of a menu in the menu list: the size text and the price to show on the menu card.
 * Either may be absent; OrderMenuAdapter shows only the first line of size, and a formatted 0 when
 * price is null.
 */
public class DisplayInfo implements Parcelable {
    @SerializedName("size")
    private String size;
    /**
     * Boxed so that a missing price stays null.
     */
    @SerializedName("price")
    private Integer price;

    public DisplayInfo() {
    }

    /**
     * Reads in writeToParcel's order. readValue restores a null price as null.
     */
    protected DisplayInfo(Parcel in) {
        size = in.readString();
        price = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<DisplayInfo> CREATOR = new Creator<DisplayInfo>() {
        @Override
        public DisplayInfo createFromParcel(Parcel in) {
            return new DisplayInfo(in);
        }

        @Override
        public DisplayInfo[] newArray(int size) {
            return new DisplayInfo[size];
        }
    };

    public String getSize() {
        return size;
    }

    public Integer getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(size);
        dest.writeValue(price);
    }
}
