package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.internal.location.zzdd;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.internal.location.zzdh;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.measurement.internal.zzkl;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;

// Parcelable creator for several Play services types; the kind passed to the constructor selects the type.
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public MultiTypeParcelCreator(int kind) {
        this.kind = kind;
    }

    public static void writeGetServiceRequest(GetServiceRequest source, Parcel dest, int flags) {
        int objectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        int version = source.new__2;
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(version);
        int pid = source.try__2;
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(pid);
        int uid = source.case__2;
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(uid);
        ParcelWriter.writeString(dest, 4, source.else__2);
        ParcelWriter.writeBinder(dest, 5, source.goto__2);
        ParcelWriter.writeParcelableArray(dest, 6, source.this__2, flags);
        ParcelWriter.writeBundle(dest, 7, source.break__2);
        ParcelWriter.writeParcelable(dest, 8, source.catch__2, flags);
        ParcelWriter.writeParcelableArray(dest, 10, source.class__2, flags);
        ParcelWriter.writeParcelableArray(dest, 11, source.const__2, flags);
        boolean trusted = source.final__2;
        ParcelWriter.writeFieldHeader(dest, 12, 4);
        dest.writeInt(trusted ? 1 : 0);
        int connectionType = source.super__2;
        ParcelWriter.writeFieldHeader(dest, 13, 4);
        dest.writeInt(connectionType);
        boolean skipAuthorization = source.throw__2;
        ParcelWriter.writeFieldHeader(dest, 14, 4);
        dest.writeInt(skipAuthorization ? 1 : 0);
        ParcelWriter.writeString(dest, 15, source.while__2);
        ParcelWriter.finishObjectHeader(dest, objectHeader);
    }

    public static void writeRecord(zzkl source, Parcel dest) {
        int objectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        int version = source.new__2;
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeString(dest, 2, source.try__2);
        long timeStamp = source.case__2;
        ParcelWriter.writeFieldHeader(dest, 3, 8);
        dest.writeLong(timeStamp);
        ParcelWriter.writeLongObject(dest, 4, source.else__2);
        ParcelWriter.writeString(dest, 6, source.goto__2);
        ParcelWriter.writeString(dest, 7, source.this__2);
        Double value = source.break__2;
        if (value != null) {
            ParcelWriter.writeFieldHeader(dest, 8, 8);
            dest.writeDouble(value);
        }
        ParcelWriter.finishObjectHeader(dest, objectHeader);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new zzdf[size];
            case 1:
                return new zzdh[size];
            case 2:
                return new zzd[size];
            case 3:
                return new com.google.android.gms.maps.model.zzd[size];
            case 4:
                return new GroundOverlayOptions[size];
            case 5:
                return new zzg[size];
            case 23:
                return new StreetViewPanoramaOrientation[size];
            case 22:
                return new StreetViewPanoramaLocation[size];
            case 21:
                return new StreetViewPanoramaLink[size];
            case 20:
                return new StreetViewPanoramaCamera[size];
            case 19:
                return new StampStyle[size];
            case 18:
                return new PolylineOptions[size];
            case 17:
                return new zzp[size];
            case 16:
                return new PointOfInterest[size];
            case 15:
                return new GetServiceRequest[size];
            case 14:
                return new PatternItem[size];
            case 13:
                return new ConnectionTelemetryConfiguration[size];
            case 12:
                return new MarkerOptions[size];
            case 11:
                return new zzkl[size];
            case 10:
                return new zzj[size];
            case 9:
                return new MapStyleOptions[size];
            case 8:
                return new LatLng[size];
            case 7:
                return new LatLngBounds[size];
            case 6:
                return new BinderWrapper[size];
            default:
                return new StreetViewSource[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        double latitude = 0.0;
        int versionParsed = 0;
        switch (kind) {
            case 0: {
                int objectHeader2 = ParcelReader.readHeader(in);
                String s = null;
                IBinder iBinder = null;
                IBinder iBinder2 = null;
                IBinder iBinder3 = null;
                int versionParsed9 = 1;
                PendingIntent pendingIntent = null;
                zzdd zzddVar = null;
                while (in.dataPosition() < objectHeader2) {
                    int fieldId = in.readInt();
                    switch (((char) fieldId)) {
                        case '\b':
                            s = ParcelReader.readStringField(in, fieldId);
                            break;
                        case '\u0001':
                            versionParsed9 = ParcelReader.readIntField(in, fieldId);
                            break;
                        case '\u0002':
                            zzddVar = (zzdd) ParcelReader.readParcelableField(in, fieldId, zzdd.CREATOR);
                            break;
                        case '\u0003':
                            iBinder = ParcelReader.readBinderField(in, fieldId);
                            break;
                        case '\u0004':
                            pendingIntent = (PendingIntent) ParcelReader.readParcelableField(in, fieldId, PendingIntent.CREATOR);
                            break;
                        case '\u0005':
                            iBinder2 = ParcelReader.readBinderField(in, fieldId);
                            break;
                        case '\u0006':
                            iBinder3 = ParcelReader.readBinderField(in, fieldId);
                            break;
                        default:
                            ParcelReader.skipField(in, fieldId);
                            break;
                    }
                }
                ParcelReader.validateEnd(in, objectHeader2);
                return new zzdf(versionParsed9, zzddVar, iBinder, iBinder2, pendingIntent, iBinder3, s);
            }
            case 1: {
                int objectHeader3 = ParcelReader.readHeader(in);
                String str35 = null;
                long longField = 0;
                short shortField = 0;
                double doubleField = 0.0d;
                double doubleField2 = 0.0d;
                float floatField = 0.0f;
                int intField = 0;
                int intField2 = 0;
                int intField3 = -1;
                while (in.dataPosition() < objectHeader3) {
                    int fieldId2 = in.readInt();
                    switch (((char) fieldId2)) {
                        case '\u0001':
                            str35 = ParcelReader.readStringField(in, fieldId2);
                            break;
                        case '\u0002':
                            longField = ParcelReader.readLongField(in, fieldId2);
                            break;
                        case '\u0003':
                            ParcelReader.checkFieldHeaderSize(in, fieldId2, 4);
                            shortField = (short) in.readInt();
                            break;
                        case '\u0004':
                            doubleField = ParcelReader.readDoubleField(in, fieldId2);
                            break;
                        case '\u0005':
                            doubleField2 = ParcelReader.readDoubleField(in, fieldId2);
                            break;
                        case '\u0006':
                            floatField = ParcelReader.readFloatField(in, fieldId2);
                            break;
                        case '\u0007':
                            intField = ParcelReader.readIntField(in, fieldId2);
                            break;
                        case '\b':
                            intField2 = ParcelReader.readIntField(in, fieldId2);
                            break;
                        case '\t':
                            intField3 = ParcelReader.readIntField(in, fieldId2);
                            break;
                        default:
                            ParcelReader.skipField(in, fieldId2);
                            break;
                    }
                }
                ParcelReader.validateEnd(in, objectHeader3);
                return new zzdh(str35, intField, shortField, doubleField, doubleField2, floatField, longField, intField2, intField3);
            }
            case 2: {
                int objectHeader4 = ParcelReader.readHeader(in);
                BaseList defaultList = ListDefaults.DEFAULT;
                EmptyList emptyList = EmptyList.INSTANCE;
                String str36 = null;
                String str37 = null;
                String str38 = null;
                zzd zzdVar = null;
                List list8 = emptyList;
                int intField4 = 0;
                int intField5 = 0;
                int intField6 = 0;
                while (in.dataPosition() < objectHeader4) {
                    int fieldId3 = in.readInt();
                    switch (((char) fieldId3)) {
                        case '\u0001':
                            intField4 = ParcelReader.readIntField(in, fieldId3);
                            break;
                        case '\u0002':
                            intField5 = ParcelReader.readIntField(in, fieldId3);
                            break;
                        case '\u0003':
                            str36 = ParcelReader.readStringField(in, fieldId3);
                            break;
                        case '\u0004':
                            str37 = ParcelReader.readStringField(in, fieldId3);
                            break;
                        case '\u0005':
                            intField6 = ParcelReader.readIntField(in, fieldId3);
                            break;
                        case '\u0006':
                            str38 = ParcelReader.readStringField(in, fieldId3);
                            break;
                        case '\u0007':
                            zzdVar = (zzd) ParcelReader.readParcelableField(in, fieldId3, zzd.CREATOR);
                            break;
                        case '\b':
                            list8 = ParcelReader.readParcelableListField(in, fieldId3, Feature.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(in, fieldId3);
                            break;
                    }
                }
                ParcelReader.validateEnd(in, objectHeader4);
                return new zzd(intField4, intField5, str36, str37, str38, intField6, list8, zzdVar);
            }
            case 3: {
                int objectHeader5 = ParcelReader.readHeader(in);
                String str = null;
                while (in.dataPosition() < objectHeader5) {
                    int fieldId4 = in.readInt();
                    if (((char) fieldId4) != 1) {
                        ParcelReader.skipField(in, fieldId4);
                    } else {
                        str = ParcelReader.readStringField(in, fieldId4);
                    }
                }
                ParcelReader.validateEnd(in, objectHeader5);
                return new com.google.android.gms.maps.model.zzd(str);
            }
            case 4: {
                int objectHeader6 = ParcelReader.readHeader(in);
                LatLng latLng = null;
                IBinder iBinder4 = null;
                float f = 0.0f;
                float f2 = 0.0f;
                LatLngBounds latLngBounds = null;
                float f3 = 0.0f;
                boolean z = false;
                float f4 = 0.0f;
                float f5 = 0.0f;
                float f6 = 0.0f;
                float f7 = 0.0f;
                boolean z2 = false;
                while (in.dataPosition() < objectHeader6) {
                    int fieldId5 = in.readInt();
                    switch (((char) fieldId5)) {
                        case '\u0002':
                            iBinder4 = ParcelReader.readBinderField(in, fieldId5);
                            break;
                        case '\u0003':
                            latLng = (LatLng) ParcelReader.readParcelableField(in, fieldId5, LatLng.CREATOR);
                            break;
                        case '\u0004':
                            f4 = ParcelReader.readFloatField(in, fieldId5);
                            break;
                        case '\u0005':
                            f5 = ParcelReader.readFloatField(in, fieldId5);
                            break;
                        case '\u0006':
                            latLngBounds = (LatLngBounds) ParcelReader.readParcelableField(in, fieldId5, LatLngBounds.CREATOR);
                            break;
                        case '\u0007':
                            f6 = ParcelReader.readFloatField(in, fieldId5);
                            break;
                        case '\b':
                            f7 = ParcelReader.readFloatField(in, fieldId5);
                            break;
                        case '\t':
                            z = ParcelReader.readBooleanField(in, fieldId5);
                            break;
                        case '\n':
                            f3 = ParcelReader.readFloatField(in, fieldId5);
                            break;
                        case '\u000b':
                            f = ParcelReader.readFloatField(in, fieldId5);
                            break;
                        case '\f':
                            f2 = ParcelReader.readFloatField(in, fieldId5);
                            break;
                        case '\r':
                            z2 = ParcelReader.readBooleanField(in, fieldId5);
                            break;
                        default:
                            ParcelReader.skipField(in, fieldId5);
                            break;
                    }
                }
                ParcelReader.validateEnd(in, objectHeader6);
                GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                groundOverlayOptions.catch__2 = true;
                groundOverlayOptions.class__2 = 0.0f;
                groundOverlayOptions.const__2 = 0.5f;
                groundOverlayOptions.final__2 = 0.5f;
                groundOverlayOptions.super__2 = false;
                groundOverlayOptions.new__2 = new BitmapDescriptorImpl(IObjectWrapper.Stub.asInterface(iBinder4));
                groundOverlayOptions.try__2 = latLng;
                groundOverlayOptions.case__2 = f4;
                groundOverlayOptions.else__2 = f5;
                groundOverlayOptions.goto__2 = latLngBounds;
                groundOverlayOptions.this__2 = f6;
                groundOverlayOptions.break__2 = f7;
                groundOverlayOptions.catch__2 = z;
                groundOverlayOptions.class__2 = f3;
                groundOverlayOptions.const__2 = f;
                groundOverlayOptions.final__2 = f2;
                groundOverlayOptions.super__2 = z2;
                return groundOverlayOptions;
            }
            case 5: {
                int objectHeader7 = ParcelReader.readHeader(in);
                Status status = null;
                while (in.dataPosition() < objectHeader7) {
                    int fieldId6 = in.readInt();
                    if (((char) fieldId6) != 1) {
                        ParcelReader.skipField(in, fieldId6);
                    } else {
                        status = (Status) ParcelReader.readParcelableField(in, fieldId6, Status.CREATOR);
                    }
                }
                ParcelReader.validateEnd(in, objectHeader7);
                return new zzg(status);
            }
            case 6: {
                BinderWrapper binderWrapper = new BinderWrapper();
                binderWrapper.new__2 = in.readStrongBinder();
                return binderWrapper;
            }
            case 7: {
                int objectHeader8 = ParcelReader.readHeader(in);
                LatLng latLng2 = null;
                LatLng latLng3 = null;
                while (in.dataPosition() < objectHeader8) {
                    int fieldId7 = in.readInt();
                    switch (((char) fieldId7)) {
                        case '\u0002':
                            latLng2 = (LatLng) ParcelReader.readParcelableField(in, fieldId7, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            latLng3 = (LatLng) ParcelReader.readParcelableField(in, fieldId7, LatLng.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(in, fieldId7);
                            break;
                    }
                }
                ParcelReader.validateEnd(in, objectHeader8);
                return new LatLngBounds(latLng2, latLng3);
            }
            case 8: {
                int objectHeader9 = ParcelReader.readHeader(in);
                double doubleField3 = 0.0;
                while (in.dataPosition() < objectHeader9) {
                    int fieldId8 = in.readInt();
                    char fieldId9 = (char) fieldId8;
                    if (fieldId9 == 2) {
                        latitude = ParcelReader.readDoubleField(in, fieldId8);
                    } else if (fieldId9 != 3) {
                        ParcelReader.skipField(in, fieldId8);
                    } else {
                        doubleField3 = ParcelReader.readDoubleField(in, fieldId8);
                    }
                }
                double doubleField4 = doubleField3;
                ParcelReader.validateEnd(in, objectHeader9);
                return new LatLng(latitude, doubleField4);
            }
            case 9: {
                int objectHeader10 = ParcelReader.readHeader(in);
                String str39 = null;
                while (in.dataPosition() < objectHeader10) {
                    int fieldId10 = in.readInt();
                    if (((char) fieldId10) != 2) {
                        ParcelReader.skipField(in, fieldId10);
                    } else {
                        str39 = ParcelReader.readStringField(in, fieldId10);
                    }
                }
                ParcelReader.validateEnd(in, objectHeader10);
                return new MapStyleOptions(str39);
            }
            case 10: {
                int objectHeader11 = ParcelReader.readHeader(in);
                Bundle bundle = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                Feature[] featureArr = null;
                while (in.dataPosition() < objectHeader11) {
                    int fieldId11 = in.readInt();
                    char fieldId12 = (char) fieldId11;
                    if (fieldId12 == 1) {
                        bundle = ParcelReader.readBundleField(in, fieldId11);
                    } else if (fieldId12 != 2) {
                        if (fieldId12 != 3) {
                            if (fieldId12 != 4) {
                                ParcelReader.skipField(in, fieldId11);
                            } else {
                                connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) ParcelReader.readParcelableField(in, fieldId11, ConnectionTelemetryConfiguration.CREATOR);
                            }
                        } else {
                            versionParsed = ParcelReader.readIntField(in, fieldId11);
                        }
                    } else {
                        featureArr = (Feature[]) ParcelReader.readParcelableArrayField(in, fieldId11, Feature.CREATOR);
                    }
                }
                ParcelReader.validateEnd(in, objectHeader11);
                zzj zzjVar = new zzj();
                zzjVar.new__2 = bundle;
                zzjVar.try__2 = featureArr;
                zzjVar.case__2 = versionParsed;
                zzjVar.else__2 = connectionTelemetryConfiguration;
                return zzjVar;
            }
            case 11: {
                int objectHeader12 = ParcelReader.readHeader(in);
                String str34 = null;
                Long l = null;
                Float f9 = null;
                String str40 = null;
                String str41 = null;
                Double d = null;
                long longField2 = 0;
                int intField7 = 0;
                while (in.dataPosition() < objectHeader12) {
                    int fieldId13 = in.readInt();
                    switch (((char) fieldId13)) {
                        case '\u0001':
                            intField7 = ParcelReader.readIntField(in, fieldId13);
                            break;
                        case '\u0002':
                            str34 = ParcelReader.readStringField(in, fieldId13);
                            break;
                        case '\u0003':
                            longField2 = ParcelReader.readLongField(in, fieldId13);
                            break;
                        case '\u0004':
                            l = ParcelReader.readNullableLongField(in, fieldId13);
                            break;
                        case '\u0005':
                            f9 = ParcelReader.readNullableFloatField(in, fieldId13);
                            break;
                        case '\u0006':
                            str40 = ParcelReader.readStringField(in, fieldId13);
                            break;
                        case '\u0007':
                            str41 = ParcelReader.readStringField(in, fieldId13);
                            break;
                        case '\b':
                            int readFieldSize = ParcelReader.readFieldSize(in, fieldId13);
                            if (readFieldSize != 0) {
                                ParcelReader.checkFieldSize(in, readFieldSize, 8);
                                d = Double.valueOf(in.readDouble());
                                break;
                            } else {
                                d = null;
                                break;
                            }
                        default:
                            ParcelReader.skipField(in, fieldId13);
                            break;
                    }
                }
                ParcelReader.validateEnd(in, objectHeader12);
                return new zzkl(intField7, str34, longField2, l, f9, str40, str41, d);
            }
            case 12: {
                int objectHeader13 = ParcelReader.readHeader(in);
                LatLng latLng4 = null;
                String s = null;
                String str = null;
                String str2 = null;
                IBinder iBinder5 = null;
                IBinder iBinder6 = null;
                float f10 = 0.0f;
                float f11 = 0.0f;
                float f12 = 0.0f;
                float f13 = 0.0f;
                float f14 = 0.0f;
                int intField8 = 0;
                float f15 = 1.0f;
                float f16 = 0.0f;
                float f17 = 0.5f;
                boolean z3 = false;
                boolean z4 = false;
                boolean z5 = false;
                int intField9 = 0;
                while (in.dataPosition() < objectHeader13) {
                    int fieldId14 = in.readInt();
                    switch (((char) fieldId14)) {
                        case '\u0002':
                            latLng4 = (LatLng) ParcelReader.readParcelableField(in, fieldId14, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            s = ParcelReader.readStringField(in, fieldId14);
                            break;
                        case '\u0004':
                            str = ParcelReader.readStringField(in, fieldId14);
                            break;
                        case '\u0005':
                            iBinder6 = ParcelReader.readBinderField(in, fieldId14);
                            break;
                        case '\u0006':
                            f12 = ParcelReader.readFloatField(in, fieldId14);
                            break;
                        case '\u0007':
                            f13 = ParcelReader.readFloatField(in, fieldId14);
                            break;
                        case '\b':
                            z3 = ParcelReader.readBooleanField(in, fieldId14);
                            break;
                        case '\t':
                            z4 = ParcelReader.readBooleanField(in, fieldId14);
                            break;
                        case '\n':
                            z5 = ParcelReader.readBooleanField(in, fieldId14);
                            break;
                        case '\u000b':
                            f16 = ParcelReader.readFloatField(in, fieldId14);
                            break;
                        case '\f':
                            f17 = ParcelReader.readFloatField(in, fieldId14);
                            break;
                        case '\r':
                            f10 = ParcelReader.readFloatField(in, fieldId14);
                            break;
                        case '\u000e':
                            f15 = ParcelReader.readFloatField(in, fieldId14);
                            break;
                        case '\u000f':
                            f11 = ParcelReader.readFloatField(in, fieldId14);
                            break;
                        case '\u0011':
                            intField8 = ParcelReader.readIntField(in, fieldId14);
                            break;
                        case '\u0012':
                            iBinder5 = ParcelReader.readBinderField(in, fieldId14);
                            break;
                        case '\u0013':
                            intField9 = ParcelReader.readIntField(in, fieldId14);
                            break;
                        case '\u0014':
                            str2 = ParcelReader.readStringField(in, fieldId14);
                            break;
                        case '\u0015':
                            f14 = ParcelReader.readFloatField(in, fieldId14);
                            break;
                        default:
                            ParcelReader.skipField(in, fieldId14);
                            break;
                    }
                }
                ParcelReader.validateEnd(in, objectHeader13);
                MarkerOptions markerOptions = new MarkerOptions(0);
                markerOptions.goto__2 = 0.5f;
                markerOptions.this__2 = 1.0f;
                markerOptions.catch__2 = true;
                markerOptions.class__2 = false;
                markerOptions.const__2 = 0.0f;
                markerOptions.final__2 = 0.5f;
                markerOptions.super__2 = 0.0f;
                markerOptions.throw__2 = 1.0f;
                markerOptions.import__2 = 0;
                markerOptions.new__2 = latLng4;
                markerOptions.try__2 = s;
                markerOptions.case__2 = str;
                if (iBinder6 == null) {
                    markerOptions.else__2 = null;
                } else {
                    markerOptions.else__2 = new BitmapDescriptorImpl(IObjectWrapper.Stub.asInterface(iBinder6));
                }
                markerOptions.goto__2 = f12;
                markerOptions.this__2 = f13;
                markerOptions.break__2 = z3;
                markerOptions.catch__2 = z4;
                markerOptions.class__2 = z5;
                markerOptions.const__2 = f16;
                markerOptions.final__2 = f17;
                markerOptions.super__2 = f10;
                markerOptions.throw__2 = f15;
                markerOptions.while__2 = f11;
                markerOptions.public__2 = intField9;
                markerOptions.import__2 = intField8;
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(iBinder5);
                markerOptions.native__2 = wrapper == null ? null : (View) ObjectWrapper.unwrap(wrapper);
                markerOptions.return__2 = str2;
                markerOptions.static__2 = f14;
                return markerOptions;
            }
            case 13: {
                int objectHeader14 = ParcelReader.readHeader(in);
                boolean z6 = false;
                int intField10 = 0;
                boolean z7 = false;
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] iArr = null;
                int[] iArr2 = null;
                while (in.dataPosition() < objectHeader14) {
                    int fieldId15 = in.readInt();
                    switch (((char) fieldId15)) {
                        case '\u0001':
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) ParcelReader.readParcelableField(in, fieldId15, RootTelemetryConfiguration.CREATOR);
                            break;
                        case '\u0002':
                            z6 = ParcelReader.readBooleanField(in, fieldId15);
                            break;
                        case '\u0003':
                            z7 = ParcelReader.readBooleanField(in, fieldId15);
                            break;
                        case '\u0004':
                            iArr = ParcelReader.readIntArrayField(in, fieldId15);
                            break;
                        case '\u0005':
                            intField10 = ParcelReader.readIntField(in, fieldId15);
                            break;
                        case '\u0006':
                            iArr2 = ParcelReader.readIntArrayField(in, fieldId15);
                            break;
                        default:
                            ParcelReader.skipField(in, fieldId15);
                            break;
                    }
                }
                ParcelReader.validateEnd(in, objectHeader14);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z6, z7, iArr, intField10, iArr2);
            }
            case 14: {
                int objectHeader15 = ParcelReader.readHeader(in);
                Float f18 = null;
                while (in.dataPosition() < objectHeader15) {
                    int fieldId16 = in.readInt();
                    char fieldId17 = (char) fieldId16;
                    if (fieldId17 == 2) {
                        versionParsed = ParcelReader.readIntField(in, fieldId16);
                    } else if (fieldId17 != 3) {
                        ParcelReader.skipField(in, fieldId16);
                    } else {
                        f18 = ParcelReader.readNullableFloatField(in, fieldId16);
                    }
                }
                ParcelReader.validateEnd(in, objectHeader15);
                return new PatternItem(versionParsed, f18);
            }
            case 15: {
                int objectHeader16 = ParcelReader.readHeader(in);
                Bundle bundle2 = new Bundle();
                Scope[] scopeArr = GetServiceRequest.import__2;
                Feature[] featureArr2 = GetServiceRequest.native__2;
                Feature[] featureArr3 = featureArr2;
                int version6 = 0;
                int versionParsed7 = 0;
                int version7 = 0;
                boolean z7 = false;
                int version5 = 0;
                boolean z6 = false;
                String str42 = null;
                IBinder iBinder2 = null;
                Account account = null;
                String str3 = null;
                while (in.dataPosition() < objectHeader16) {
                    int fieldId18 = in.readInt();
                    switch (((char) fieldId18)) {
                        case '\b':
                            account = (Account) ParcelReader.readParcelableField(in, fieldId18, Account.CREATOR);
                            break;
                        case '\u0001':
                            version6 = ParcelReader.readIntField(in, fieldId18);
                            break;
                        case '\u0002':
                            versionParsed7 = ParcelReader.readIntField(in, fieldId18);
                            break;
                        case '\u0003':
                            version7 = ParcelReader.readIntField(in, fieldId18);
                            break;
                        case '\u0004':
                            str42 = ParcelReader.readStringField(in, fieldId18);
                            break;
                        case '\u0005':
                            iBinder2 = ParcelReader.readBinderField(in, fieldId18);
                            break;
                        case '\u0006':
                            scopeArr = (Scope[]) ParcelReader.readParcelableArrayField(in, fieldId18, Scope.CREATOR);
                            break;
                        case '\u0007':
                            bundle2 = ParcelReader.readBundleField(in, fieldId18);
                            break;
                        case '\t':
                        default:
                            ParcelReader.skipField(in, fieldId18);
                            break;
                        case '\n':
                            featureArr2 = (Feature[]) ParcelReader.readParcelableArrayField(in, fieldId18, Feature.CREATOR);
                            break;
                        case '\u000b':
                            featureArr3 = (Feature[]) ParcelReader.readParcelableArrayField(in, fieldId18, Feature.CREATOR);
                            break;
                        case '\f':
                            z7 = ParcelReader.readBooleanField(in, fieldId18);
                            break;
                        case '\r':
                            version5 = ParcelReader.readIntField(in, fieldId18);
                            break;
                        case '\u000e':
                            z6 = ParcelReader.readBooleanField(in, fieldId18);
                            break;
                        case '\u000f':
                            str3 = ParcelReader.readStringField(in, fieldId18);
                            break;
                    }
                }
                ParcelReader.validateEnd(in, objectHeader16);
                return new GetServiceRequest(version6, versionParsed7, version7, str42, iBinder2, scopeArr, bundle2, account, featureArr2, featureArr3, z7, version5, z6, str3);
            }
            case 16: {
                int objectHeader17 = ParcelReader.readHeader(in);
                String str5 = null;
                String str38 = null;
                LatLng latLng5 = null;
                while (in.dataPosition() < objectHeader17) {
                    int fieldId19 = in.readInt();
                    char fieldId20 = (char) fieldId19;
                    if (fieldId20 == 2) {
                        latLng5 = (LatLng) ParcelReader.readParcelableField(in, fieldId19, LatLng.CREATOR);
                    } else if (fieldId20 == 3) {
                        str5 = ParcelReader.readStringField(in, fieldId19);
                    } else if (fieldId20 != 4) {
                        ParcelReader.skipField(in, fieldId19);
                    } else {
                        str38 = ParcelReader.readStringField(in, fieldId19);
                    }
                }
                ParcelReader.validateEnd(in, objectHeader17);
                return new PointOfInterest(latLng5, str5, str38);
            }
            case '\u0011': {
                int objectHeader18 = ParcelReader.readHeader(in);
                String str8 = "";
                long i = -2147483648L;
                long version6 = 0L;
                long j2 = 0L;
                long j = 0L;
                long j3 = 0L;
                long m = 0L;
                boolean z9 = true;
                boolean z11 = true;
                boolean z10 = false;
                int version7 = 0;
                boolean z12 = false;
                String s = null;
                String str = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                Boolean bool = null;
                ArrayList list29 = null;
                String str7 = null;
                while (in.dataPosition() < objectHeader18) {
                    int fieldId21 = in.readInt();
                    switch (((char) fieldId21)) {
                        case '\u0002':
                            s = ParcelReader.readStringField(in, fieldId21);
                            break;
                        case '\u0003':
                            str = ParcelReader.readStringField(in, fieldId21);
                            break;
                        case '\u0004':
                            str2 = ParcelReader.readStringField(in, fieldId21);
                            break;
                        case '\u0005':
                            str3 = ParcelReader.readStringField(in, fieldId21);
                            break;
                        case '\u0006':
                            version6 = ParcelReader.readLongField(in, fieldId21);
                            break;
                        case '\u0007':
                            j2 = ParcelReader.readLongField(in, fieldId21);
                            break;
                        case '\b':
                            str4 = ParcelReader.readStringField(in, fieldId21);
                            break;
                        case '\t':
                            z9 = ParcelReader.readBooleanField(in, fieldId21);
                            break;
                        case '\n':
                            z10 = ParcelReader.readBooleanField(in, fieldId21);
                            break;
                        case '\u000b':
                            i = ParcelReader.readLongField(in, fieldId21);
                            break;
                        case '\f':
                            str5 = ParcelReader.readStringField(in, fieldId21);
                            break;
                        case '\r':
                            j = ParcelReader.readLongField(in, fieldId21);
                            break;
                        case '\u000e':
                            j3 = ParcelReader.readLongField(in, fieldId21);
                            break;
                        case '\u000f':
                            version7 = ParcelReader.readIntField(in, fieldId21);
                            break;
                        case '\u0010':
                            z11 = ParcelReader.readBooleanField(in, fieldId21);
                            break;
                        case '\u0012':
                            z12 = ParcelReader.readBooleanField(in, fieldId21);
                            break;
                        case '\u0013':
                            str6 = ParcelReader.readStringField(in, fieldId21);
                            break;
                        case '\u0014':
                        default:
                            ParcelReader.skipField(in, fieldId21);
                            break;
                        case '\u0015':
                            int readFieldSize2 = ParcelReader.readFieldSize(in, fieldId21);
                            if (readFieldSize2 != 0) {
                                ParcelReader.checkFieldSize(in, readFieldSize2, 4);
                                bool = Boolean.valueOf(in.readInt() != 0);
                                break;
                            } else {
                                bool = null;
                                break;
                            }
                        case '\u0016':
                            m = ParcelReader.readLongField(in, fieldId21);
                            break;
                        case '\u0017':
                            list29 = ParcelReader.readStringListField(in, fieldId21);
                            break;
                        case '\u0018':
                            str7 = ParcelReader.readStringField(in, fieldId21);
                            break;
                        case '\u0019':
                            str8 = ParcelReader.readStringField(in, fieldId21);
                            break;
                    }
                }
                ParcelReader.validateEnd(in, objectHeader18);
                return new zzp(s, str, str2, str3, version6, j2, str4, z9, z10, i, str5, j, j3, version7, z11, z12, str6, bool, m, list29, str7, str8);
            }
            case '\u0012': {
                int objectHeader19 = ParcelReader.readHeader(in);
                List list41 = null;
                float f19 = 0.0f;
                int intField11 = 0;
                float f20 = 0.0f;
                boolean z15 = false;
                boolean z16 = false;
                boolean z17 = false;
                Cap cap = null;
                Cap cap2 = null;
                int intField12 = 0;
                List list42 = null;
                List list43 = null;
                while (in.dataPosition() < objectHeader19) {
                    int fieldId22 = in.readInt();
                    switch (((char) fieldId22)) {
                        case '\u0002':
                            list41 = ParcelReader.readParcelableListField(in, fieldId22, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            f19 = ParcelReader.readFloatField(in, fieldId22);
                            break;
                        case '\u0004':
                            intField11 = ParcelReader.readIntField(in, fieldId22);
                            break;
                        case '\u0005':
                            f20 = ParcelReader.readFloatField(in, fieldId22);
                            break;
                        case '\u0006':
                            z15 = ParcelReader.readBooleanField(in, fieldId22);
                            break;
                        case '\u0007':
                            z16 = ParcelReader.readBooleanField(in, fieldId22);
                            break;
                        case '\b':
                            z17 = ParcelReader.readBooleanField(in, fieldId22);
                            break;
                        case '\t':
                            cap = (Cap) ParcelReader.readParcelableField(in, fieldId22, Cap.CREATOR);
                            break;
                        case '\n':
                            cap2 = (Cap) ParcelReader.readParcelableField(in, fieldId22, Cap.CREATOR);
                            break;
                        case '\u000b':
                            intField12 = ParcelReader.readIntField(in, fieldId22);
                            break;
                        case '\f':
                            list42 = ParcelReader.readParcelableListField(in, fieldId22, PatternItem.CREATOR);
                            break;
                        case '\r':
                            list43 = ParcelReader.readParcelableListField(in, fieldId22, StyleSpan.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(in, fieldId22);
                            break;
                    }
                }
                ParcelReader.validateEnd(in, objectHeader19);
                return new PolylineOptions(list41, f19, intField11, f20, z15, z16, z17, cap, cap2, intField12, list42, list43);
            }
            case 19: {
                int objectHeader20 = ParcelReader.readHeader(in);
                IBinder iBinder7 = null;
                while (in.dataPosition() < objectHeader20) {
                    int fieldId23 = in.readInt();
                    if (((char) fieldId23) != 2) {
                        ParcelReader.skipField(in, fieldId23);
                    } else {
                        iBinder7 = ParcelReader.readBinderField(in, fieldId23);
                    }
                }
                ParcelReader.validateEnd(in, objectHeader20);
                return new StampStyle(iBinder7);
            }
            case 20: {
                int objectHeader21 = ParcelReader.readHeader(in);
                float f21 = 0.0f;
                float f22 = 0.0f;
                float f23 = 0.0f;
                while (in.dataPosition() < objectHeader21) {
                    int fieldId24 = in.readInt();
                    char fieldId25 = (char) fieldId24;
                    if (fieldId25 == 2) {
                        f21 = ParcelReader.readFloatField(in, fieldId24);
                    } else if (fieldId25 == 3) {
                        f22 = ParcelReader.readFloatField(in, fieldId24);
                    } else if (fieldId25 != 4) {
                        ParcelReader.skipField(in, fieldId24);
                    } else {
                        f23 = ParcelReader.readFloatField(in, fieldId24);
                    }
                }
                ParcelReader.validateEnd(in, objectHeader21);
                return new StreetViewPanoramaCamera(f21, f22, f23);
            }
            case 21: {
                int objectHeader22 = ParcelReader.readHeader(in);
                float f24 = 0.0f;
                String str43 = null;
                while (in.dataPosition() < objectHeader22) {
                    int fieldId26 = in.readInt();
                    char fieldId27 = (char) fieldId26;
                    if (fieldId27 == 2) {
                        str43 = ParcelReader.readStringField(in, fieldId26);
                    } else if (fieldId27 != 3) {
                        ParcelReader.skipField(in, fieldId26);
                    } else {
                        f24 = ParcelReader.readFloatField(in, fieldId26);
                    }
                }
                ParcelReader.validateEnd(in, objectHeader22);
                return new StreetViewPanoramaLink(str43, f24);
            }
            case 22: {
                int objectHeader23 = ParcelReader.readHeader(in);
                LatLng latLng6 = null;
                StreetViewPanoramaLink[] streetViewPanoramaLinkArr = null;
                String str44 = null;
                while (in.dataPosition() < objectHeader23) {
                    int fieldId28 = in.readInt();
                    char fieldId29 = (char) fieldId28;
                    if (fieldId29 == 2) {
                        streetViewPanoramaLinkArr = (StreetViewPanoramaLink[]) ParcelReader.readParcelableArrayField(in, fieldId28, StreetViewPanoramaLink.CREATOR);
                    } else if (fieldId29 == 3) {
                        latLng6 = (LatLng) ParcelReader.readParcelableField(in, fieldId28, LatLng.CREATOR);
                    } else if (fieldId29 != 4) {
                        ParcelReader.skipField(in, fieldId28);
                    } else {
                        str44 = ParcelReader.readStringField(in, fieldId28);
                    }
                }
                LatLng latLng7 = latLng6;
                ParcelReader.validateEnd(in, objectHeader23);
                return new StreetViewPanoramaLocation(streetViewPanoramaLinkArr, latLng7, str44);
            }
            case 23: {
                int objectHeader24 = ParcelReader.readHeader(in);
                float f25 = 0.0f;
                float f26 = 0.0f;
                while (in.dataPosition() < objectHeader24) {
                    int fieldId30 = in.readInt();
                    char fieldId31 = (char) fieldId30;
                    if (fieldId31 == 2) {
                        f25 = ParcelReader.readFloatField(in, fieldId30);
                    } else if (fieldId31 != 3) {
                        ParcelReader.skipField(in, fieldId30);
                    } else {
                        f26 = ParcelReader.readFloatField(in, fieldId30);
                    }
                }
                ParcelReader.validateEnd(in, objectHeader24);
                return new StreetViewPanoramaOrientation(f25, f26);
            }
            default: {
                int objectHeader25 = ParcelReader.readHeader(in);
                while (in.dataPosition() < objectHeader25) {
                    int fieldId32 = in.readInt();
                    if (((char) fieldId32) != 2) {
                        ParcelReader.skipField(in, fieldId32);
                    } else {
                        versionParsed = ParcelReader.readIntField(in, fieldId32);
                    }
                }
                ParcelReader.validateEnd(in, objectHeader25);
                return new StreetViewSource(versionParsed);
            }
        }
    }
}
