package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

import unnamed.ParcelReader;
import unnamed.RequestUtils;

public final class zzaq implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return new StreetViewPanoramaOptions[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        StreetViewPanoramaCamera camera = null;
        String panoramaId = null;
        LatLng position = null;
        Integer radius = null;
        StreetViewSource source = null;
        byte b2 = 0;
        byte b3 = 0;
        byte b4 = 0;
        byte b5 = 0;
        byte b6 = 0;

        while(parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            switch ((char)fieldId) {
                case '\u0002':
                    camera = (StreetViewPanoramaCamera) ParcelReader.readParcelable(parcel, fieldId, StreetViewPanoramaCamera.CREATOR);
                    break;
                case '\u0003':
                    panoramaId = ParcelReader.readString(parcel, fieldId);
                    break;
                case '\u0004':
                    position = (LatLng) ParcelReader.readParcelable(parcel, fieldId, LatLng.CREATOR);
                    break;
                case '\u0005':
                    int radiusSize = ParcelReader.readSize(parcel, fieldId);
                    if(radiusSize == 0) {
                        radius = null;
                    } else {
                        ParcelReader.checkSize(parcel, radiusSize, 4);
                        radius = parcel.readInt();
                    }
                    break;
                case '\u0006':
                    b2 = ParcelReader.readByte(parcel, fieldId);
                    break;
                case '\u0007':
                    b3 = ParcelReader.readByte(parcel, fieldId);
                    break;
                case '\b':
                    b4 = ParcelReader.readByte(parcel, fieldId);
                    break;
                case '\t':
                    b5 = ParcelReader.readByte(parcel, fieldId);
                    break;
                case '\n':
                    b6 = ParcelReader.readByte(parcel, fieldId);
                    break;
                case '\u000b':
                    source = (StreetViewSource) ParcelReader.readParcelable(parcel, fieldId, StreetViewSource.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }

        ParcelReader.skipToEnd(parcel, end);

        StreetViewPanoramaOptions options = new StreetViewPanoramaOptions(0);
        options.goto__2 = Boolean.valueOf(true);
        options.this__2 = Boolean.valueOf(true);
        options.break__2 = Boolean.valueOf(true);
        options.catch__2 = Boolean.valueOf(true);
        options.const__2 = StreetViewSource.try__2;
        options.new__2 = camera;
        options.case__2 = position;
        options.else__2 = radius;
        options.try__2 = panoramaId;
        options.goto__2 = RequestUtils.toBoolean(b2);
        options.this__2 = RequestUtils.toBoolean(b3);
        options.break__2 = RequestUtils.toBoolean(b4);
        options.catch__2 = RequestUtils.toBoolean(b5);
        options.class__2 = RequestUtils.toBoolean(b6);
        options.const__2 = source;
        return options;
    }
}
