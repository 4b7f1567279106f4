package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzaj;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdd;
import com.google.android.gms.internal.measurement.zzz;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkl;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    public static void writeToParcel(zzas self, Parcel dest, int flags) {
        int callerToken = Checks.beginObjectHeader(dest, 20293);
        Checks.writeString(dest, 2, self.new__2);
        Checks.writeParcelable(dest, 3, self.try__2, flags);
        Checks.writeString(dest, 4, self.case__2);
        long ts = self.else__2;
        Checks.writeHeader(dest, 5, 8);
        dest.writeLong(ts);
        Checks.finishObjectHeader(dest, callerToken);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcel_Size;
        // each kind reads the fields of one parcelable type by field id
        switch (this.kind) {
            case 0: {
                parcel_Size = ParcelReader.readHeader(parcel);

                ArrayList list = null;
                String str = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            list = ParcelReader.readStringList(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            str = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zag(list, str);
            }
            case 1: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int number = 0;
                zat parcelable = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            number = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            parcelable = (zat) ParcelReader.readParcelable(parcel, readInt,
                                    zat.CREATOR);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zai(number, parcelable);
            }
            case 2: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int res = 0;
                String resolveAccountRequest = null;
                FastJsonResponse.Field field = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            res = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            resolveAccountRequest = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            field = (FastJsonResponse.Field) ParcelReader.readParcelable(parcel,
                                                                                         readInt,
                                                                                         FastJsonResponse.Field.CREATOR);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zam(res, resolveAccountRequest, field);
            }
            case 3: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int res = 0;
                ConnectionResult connectionResult = null;
                zav resolveAccountResponse = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            res = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            connectionResult =
                                    (ConnectionResult) ParcelReader.readParcelable(parcel, readInt,
                                                                                   ConnectionResult.CREATOR);
                            continue loop_0;
                        case '\u0003':
                            resolveAccountResponse =
                                    (zav) ParcelReader.readParcelable(parcel, readInt,
                                                                      zav.CREATOR);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zak(res, connectionResult, resolveAccountResponse);
            }
            case 4: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int policy = -1;
                long startTime = 0;
                long endTime = 0;
                int id = 0;
                int clientVersion = 0;
                int version = 0;
                int priority = 0;

                String feature = null;
                String caller = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            id = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            clientVersion = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            version = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0004':
                            startTime = ParcelReader.readLong(parcel, readInt);
                            continue loop_0;
                        case '\u0005':
                            endTime = ParcelReader.readLong(parcel, readInt);
                            continue loop_0;
                        case '\u0006':
                            feature = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0007':
                            caller = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\b':
                            priority = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\t':
                            policy = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new MethodInvocation(id, clientVersion, version, startTime, endTime, feature,
                                            caller, priority, policy);
            }
            case 5: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int number = 0;
                String name = null;
                ArrayList accessWrappers = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            number = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            accessWrappers = ParcelReader.readTypedList(parcel, readInt,
                                                                        zal.CREATOR);
                            continue loop_0;
                        case '\u0003':
                            name = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zan(accessWrappers, number, name);
            }
            case 6: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int number = 0;
                ArrayList ctrlEntryPoints = null;
                String name = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            number = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            name = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            ctrlEntryPoints = ParcelReader.readTypedList(parcel, readInt,
                                                                         zam.CREATOR);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zal(ctrlEntryPoints, number, name);
            }
            case 7: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int number = 0;
                Parcel parcel2 = null;
                zan callInfo = null;

                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            number = ParcelReader.readInteger(parcel, readInt);
                            break;
                        case '\u0002':
                            // copies the embedded parcel's raw bytes
                            int readSize = ParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (readSize == 0) {
                                parcel2 = null;
                            } else {
                                parcel2 = Parcel.obtain();
                                parcel2.appendFrom(parcel, dataPosition, readSize);
                                parcel.setDataPosition(dataPosition + readSize);
                            }
                            break;
                        case '\u0003':
                            callInfo =
                                    (zan) ParcelReader.readParcelable(parcel, readInt,
                                                                      zan.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new SafeParcelResponse(number, parcel2, callInfo);
            }
            case 8: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int statusCode = 0;
                int resultCode = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;

                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            statusCode = ParcelReader.readInteger(parcel, readInt);
                            break;
                        case '\u0002':
                            account =
                                    (Account) ParcelReader.readParcelable(parcel, readInt,
                                                                          Account.CREATOR);
                            break;
                        case '\u0003':
                            resultCode = ParcelReader.readInteger(parcel, readInt);
                            break;
                        case '\u0004':
                            googleSignInAccount =
                                    (GoogleSignInAccount) ParcelReader.readParcelable(parcel,
                                                                                      readInt,
                                                                                      GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zat(statusCode, account, resultCode, googleSignInAccount);
            }
            case 9: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int versionCode = 0;
                boolean flag = false;
                boolean secondFlag = false;
                IBinder serviceResponseAccess = null;
                ConnectionResult connectionResult = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            versionCode = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            serviceResponseAccess = ParcelReader.readIBinder(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
                            continue loop_0;
                        case '\u0004':
                            flag = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\u0005':
                            secondFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;

                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zav(versionCode, serviceResponseAccess, connectionResult, flag, secondFlag);
            }
            case 10: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int clientVersion = 0;
                int version = 0;
                int versionForResult = 0;
                Scope[] scopeArr = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            clientVersion = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            version = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            versionForResult = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0004':
                            scopeArr = (Scope[]) ParcelReader.readTypedArray(parcel, readInt,
                                                                             Scope.CREATOR);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zax(clientVersion, version, versionForResult, scopeArr);
            }
            case 11: {
                parcel_Size = ParcelReader.readHeader(parcel);

                LatLng latLng = null;
                float tilt = 0;
                float zoom = 0;
                float bearing = 0;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            latLng =
                                    (LatLng) ParcelReader.readParcelable(parcel, readInt,
                                                                         LatLng.CREATOR);
                            continue loop_0;
                        case '\u0003':
                            zoom = ParcelReader.readFloat(parcel, readInt);
                            continue loop_0;
                        case '\u0004':
                            tilt = ParcelReader.readFloat(parcel, readInt);
                            continue loop_0;
                        case '\u0005':
                            bearing = ParcelReader.readFloat(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new CameraPosition(latLng, zoom, tilt, bearing);
            }
            case 12: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int number = 0;
                String scopeUri = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            number = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            scopeUri = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new Scope(number, scopeUri);
            }
            case 13: {
                parcel_Size = ParcelReader.readHeader(parcel);

                long elapsedRealtime = 0;
                long chargingStartTime = 0;
                long chargingStartRealtime = 0;
                float power = 0;

                String deviceName = null;
                String uid = null;
                String pid = null;

                String packageVersion = null;
                String packageVersionCode = null;

                int i = 0;
                int cpuUsage = 0;
                int memoryUsage = 0;
                int bytesTotalMobileTx = 0;

                boolean charging = false;
                ArrayList heartbeatCount = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            i = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            elapsedRealtime = ParcelReader.readLong(parcel, readInt);
                            continue loop_0;
                        case '\u0004':
                            uid = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0005':
                            memoryUsage = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0006':
                            heartbeatCount = ParcelReader.readStringList(parcel, readInt);
                            continue loop_0;
                        case '\b':
                            chargingStartTime = ParcelReader.readLong(parcel, readInt);
                            continue loop_0;
                        case '\n':
                            pid = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u000b':
                            cpuUsage = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\f':
                            deviceName = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\r':
                            packageVersion = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u000e':
                            bytesTotalMobileTx = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u000f':
                            power = ParcelReader.readFloat(parcel, readInt);
                            continue loop_0;
                        case '\u0010':
                            chargingStartRealtime = ParcelReader.readLong(parcel, readInt);
                            continue loop_0;
                        case '\u0011':
                            packageVersionCode = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0012':
                            charging = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new WakeLockEvent(i, elapsedRealtime, cpuUsage, uid, memoryUsage, heartbeatCount,
                                         deviceName, chargingStartTime, bytesTotalMobileTx, pid,
                                         packageVersion, power, chargingStartRealtime,
                                         packageVersionCode, charging);
            }
            case 14: {
                parcel_Size = ParcelReader.readHeader(parcel);

                long timestamp = 0;
                long j = 0;
                boolean startsWithWakeLockInitForBG = false;
                String name = null;
                String action = null;
                String category = null;
                Bundle bundle = null;
                String origin = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            timestamp = ParcelReader.readLong(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            j = ParcelReader.readLong(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            startsWithWakeLockInitForBG = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\u0004':
                            name = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0005':
                            action = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0006':
                            category = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0007':
                            bundle = ParcelReader.readBundle(parcel, readInt);
                            continue loop_0;
                        case '\b':
                            origin = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zzz(timestamp, j, startsWithWakeLockInitForBG, name, action, category,
                               bundle, origin);
            }
            case 15: {
                parcel_Size = ParcelReader.readHeader(parcel);

                float width = 0;
                int color = 0;
                int colorSpaceId = 0;
                boolean backColor = false;

                StampStyle stampStyle = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            width = ParcelReader.readFloat(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            color = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0004':
                            colorSpaceId = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0005':
                            backColor = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\u0006':
                            stampStyle = (StampStyle) ParcelReader.readParcelable(parcel, readInt,
                                                                                  StampStyle.CREATOR);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new StrokeStyle(width, color, colorSpaceId, backColor, stampStyle);
            }
            case 16: {
                parcel_Size = ParcelReader.readHeader(parcel);

                double segments = 0;
                StrokeStyle strokeStyle = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            strokeStyle =
                                    (StrokeStyle) ParcelReader.readParcelable(parcel, readInt,
                                                                              StrokeStyle.CREATOR);
                            continue loop_0;
                        case '\u0003':
                            segments = ParcelReader.readDouble(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new StyleSpan(strokeStyle, segments);
            }
            case 17: {
                parcel_Size = ParcelReader.readHeader(parcel);

                boolean active = false;
                String propertyName = null;
                zzkl value = null;

                long timestamp = 0;
                long timeToLive = 0;
                long creationTimestamp = 0;

                String origin = null;
                String name = null;
                zzas event = null;
                zzas timeoutPayload = null;
                zzas triggeredPayload = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            propertyName = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            origin = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0004':
                            value = (zzkl) ParcelReader.readParcelable(parcel, readInt,
                                                                       zzkl.CREATOR);
                            continue loop_0;
                        case '\u0005':
                            timestamp = ParcelReader.readLong(parcel, readInt);
                            continue loop_0;
                        case '\u0006':
                            active = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\u0007':
                            name = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\b':
                            event = (zzas) ParcelReader.readParcelable(parcel, readInt,
                                                                       zzas.CREATOR);
                            continue loop_0;
                        case '\t':
                            timeToLive = ParcelReader.readLong(parcel, readInt);
                            continue loop_0;
                        case '\n':
                            timeoutPayload = (zzas) ParcelReader.readParcelable(parcel, readInt,
                                                                                zzas.CREATOR);
                            continue loop_0;
                        case '\u000b':
                            creationTimestamp = ParcelReader.readLong(parcel, readInt);
                            continue loop_0;
                        case '\f':
                            triggeredPayload = (zzas) ParcelReader.readParcelable(parcel, readInt,
                                                                                  zzas.CREATOR);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }
                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zzaa(propertyName, origin, value, timestamp, active, name, event,
                                timeToLive, timeoutPayload, creationTimestamp, triggeredPayload);
            }
            case 18: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int width = 0;
                int height = 0;
                byte[] tileBytes = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            width = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            height = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0004':
                            tileBytes = ParcelReader.createByteArray(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new Tile(width, height, tileBytes);
            }
            case 19: {
                parcel_Size = ParcelReader.readHeader(parcel);

                boolean visible = true;
                IBinder tileProviderDelegate = null;
                boolean fadeIn = false;

                float transparency = 0;
                float zIndex = 0;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            tileProviderDelegate = ParcelReader.readIBinder(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            fadeIn = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\u0004':
                            transparency = ParcelReader.readFloat(parcel, readInt);
                            continue loop_0;
                        case '\u0005':
                            visible = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\u0006':
                            zIndex = ParcelReader.readFloat(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
                tileOverlayOptions.try__2 = true;
                tileOverlayOptions.else__2 = true;
                tileOverlayOptions.goto__2 = 0.0f;
                int clientVersion = ClientVersions.version;
                TileProviderDelegate tileProvider;
                if (tileProviderDelegate == null) {
                    tileProvider = null;
                } else {
                    // use the local delegate when the binder lives in this process, else a proxy
                    IInterface localInterface = tileProviderDelegate.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                    tileProvider = localInterface instanceof TileProviderDelegate ? (TileProviderDelegate) localInterface
                            : new TileProviderDelegateProxy(tileProviderDelegate, "com.google.android.gms.maps.model.internal.ITileProviderDelegate", 4);
                }
                tileOverlayOptions.new__2 = tileProvider;
                tileOverlayOptions.try__2 = fadeIn;
                tileOverlayOptions.case__2 = transparency;
                tileOverlayOptions.else__2 = visible;
                tileOverlayOptions.goto__2 = zIndex;
                return tileOverlayOptions;
            }
            case 20: {
                parcel_Size = ParcelReader.readHeader(parcel);

                LatLng farRight = null;
                LatLng nearLeft = null;
                LatLng nearRight = null;
                LatLng farLeft = null;
                LatLngBounds latLngBounds = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            farRight = (LatLng) ParcelReader.readParcelable(parcel, readInt,
                                                                            LatLng.CREATOR);
                            continue loop_0;
                        case '\u0003':
                            nearLeft = (LatLng) ParcelReader.readParcelable(parcel, readInt,
                                                                            LatLng.CREATOR);
                            continue loop_0;
                        case '\u0004':
                            nearRight = (LatLng) ParcelReader.readParcelable(parcel, readInt,
                                                                             LatLng.CREATOR);
                            continue loop_0;
                        case '\u0005':
                            farLeft = (LatLng) ParcelReader.readParcelable(parcel, readInt,
                                                                           LatLng.CREATOR);
                            continue loop_0;
                        case '\u0006':
                            latLngBounds = (LatLngBounds) ParcelReader.readParcelable(parcel,
                                                                                      readInt,
                                                                                      LatLngBounds.CREATOR);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new VisibleRegion(farRight, nearLeft, nearRight, farLeft, latLngBounds);
            }
            case 21: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int version = 0;
                boolean logging = false;
                boolean includeMethodsCalled = false;
                int batchPeriodMillis = 0;
                int bytesPerBatch = 0;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            version = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            logging = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            includeMethodsCalled = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\u0004':
                            batchPeriodMillis = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0005':
                            bytesPerBatch = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new RootTelemetryConfiguration(version, logging, includeMethodsCalled,
                                                      batchPeriodMillis, bytesPerBatch);
            }
            case 22: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int res = 0;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            res = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zzaj(res);
            }
            case 23: {
                parcel_Size = ParcelReader.readHeader(parcel);

                Bundle bundle = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            bundle = ParcelReader.readBundle(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zzaq(bundle);
            }
            case 24: {
                int readInt;
                parcel_Size = ParcelReader.readHeader(parcel);

                String name = null;
                long timestamp = 0;
                String origin = null;
                zzaq params = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            name = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            params = (zzaq) ParcelReader.readParcelable(parcel, readInt,
                                                                        zzaq.CREATOR);
                            continue loop_0;
                        case '\u0004':
                            origin = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0005':
                            timestamp = ParcelReader.readLong(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zzas(name, params, origin, timestamp);
            }
            case 25: {
                int res = 0;
                parcel_Size = ParcelReader.readHeader(parcel);

                IBinder fromResource = null;
                Float bitmapRef = null;

                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            res = ParcelReader.readInteger(parcel, readInt);
                            continue;
                        case '\u0003':
                            fromResource = ParcelReader.readIBinder(parcel, readInt);
                            continue;
                        case '\u0004':
                            bitmapRef = ParcelReader.readFloatObject(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new Cap(res, fromResource == null ? null : new BitmapDescriptorImpl(
                                       IObjectWrapper.Stub.L(fromResource)), bitmapRef);
            }
            case 26: {
                int callingPid;
                parcel_Size = ParcelReader.readHeader(parcel);

                String hotwordDetectionServiceInitializationData = null;
                PendingIntent hotwordHandoffIntent = null;
                ConnectionResult j = null;

                callingPid = 0;
                int status = 0;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            status = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            hotwordDetectionServiceInitializationData =
                                    ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            hotwordHandoffIntent =
                                    (PendingIntent) ParcelReader.readParcelable(parcel, readInt,
                                                                                PendingIntent.CREATOR);
                            continue loop_0;
                        case '\u0004':
                            j = (ConnectionResult) ParcelReader.readParcelable(parcel, readInt,
                                                                               ConnectionResult.CREATOR);
                            continue loop_0;
                        case '\u03e8':
                            callingPid = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new Status(callingPid, status, hotwordDetectionServiceInitializationData,
                                  hotwordHandoffIntent, j);
            }
            case 27: {
                parcel_Size = ParcelReader.readHeader(parcel);

                LatLng latLng = null;
                double d = 0;
                float f = 0;
                int lineColour = 0;
                int fillColour = 0;
                float f2 = 0;

                boolean z = false;
                boolean z2 = false;

                ArrayList patternItems = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            latLng =
                                    (LatLng) ParcelReader.readParcelable(parcel, readInt,
                                                                         LatLng.CREATOR);
                            continue loop_0;
                        case '\u0003':
                            d = ParcelReader.readDouble(parcel, readInt);
                            continue loop_0;
                        case '\u0004':
                            f = ParcelReader.readFloat(parcel, readInt);
                            continue loop_0;
                        case '\u0005':
                            lineColour = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0006':
                            fillColour = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0007':
                            f2 = ParcelReader.readFloat(parcel, readInt);
                            continue loop_0;
                        case '\b':
                            z = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\t':
                            z2 = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\n':
                            patternItems = ParcelReader.readTypedList(parcel, readInt,
                                                                      PatternItem.CREATOR);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.new__2 = latLng;
                circleOptions.try__2 = d;
                circleOptions.case__2 = f;
                circleOptions.else__2 = lineColour;
                circleOptions.goto__2 = fillColour;
                circleOptions.this__2 = f2;
                circleOptions.break__2 = z;
                circleOptions.catch__2 = z2;
                circleOptions.class__2 = patternItems;
                return circleOptions;
            }
            case 28: {
                parcel_Size = ParcelReader.readHeader(parcel);

                int requestCode = 0;
                IBinder fusedLocationProviderCallbackBinder = null;
                IBinder locationListenerBinder = null;
                PendingIntent contextAttributionTag = null;
                String packageName = null;
                String attributionTag = null;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            requestCode = ParcelReader.readInteger(parcel, readInt);
                            continue loop_0;
                        case '\u0002':
                            fusedLocationProviderCallbackBinder = ParcelReader.readIBinder(parcel, readInt);
                            continue loop_0;
                        case '\u0003':
                            locationListenerBinder = ParcelReader.readIBinder(parcel, readInt);
                            continue loop_0;
                        case '\u0004':
                            contextAttributionTag = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                            continue loop_0;
                        case '\u0005':
                            packageName = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u0006':
                            attributionTag = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zzdb(requestCode, fusedLocationProviderCallbackBinder, locationListenerBinder, contextAttributionTag, packageName, attributionTag);
            }
            default: {
                parcel_Size = ParcelReader.readHeader(parcel);

                LocationRequest locationRequest = null;
                boolean waitForAccurateLocation = false;
                boolean alwaysShow = false;
                boolean awareness = false;
                boolean hideAppOps = false;
                String tag = null;
                ArrayList workSource = null;
                String moduleId = null;

                long maxUpdateAgeMillis = Long.MAX_VALUE;

                loop_0:
                while (parcel.dataPosition() < parcel_Size) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            locationRequest = (LocationRequest) ParcelReader.readParcelable(parcel, readInt, LocationRequest.CREATOR);
                            continue loop_0;
                        case '\u0005':
                            workSource = ParcelReader.readTypedList(parcel, readInt, ClientIdentity.CREATOR);
                            continue loop_0;
                        case '\b':
                            waitForAccurateLocation = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\t':
                            alwaysShow = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\n':
                            tag = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u000b':
                            awareness = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\f':
                            hideAppOps = ParcelReader.readBoolean(parcel, readInt);
                            continue loop_0;
                        case '\r':
                            moduleId = ParcelReader.readString(parcel, readInt);
                            continue loop_0;
                        case '\u000e':
                            maxUpdateAgeMillis = ParcelReader.readLong(parcel, readInt);
                            continue loop_0;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue loop_0;
                    }
                }

                ParcelReader.validateEnd(parcel, parcel_Size);
                return new zzdd(locationRequest, workSource, waitForAccurateLocation, alwaysShow, tag, awareness, hideAppOps, moduleId, maxUpdateAgeMillis);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new zag[size];
            case 1:
                return new zai[size];
            case 2:
                return new zam[size];
            case 3:
                return new zak[size];
            case 4:
                return new MethodInvocation[size];
            case 5:
                return new zan[size];
            case 6:
                return new zal[size];
            case 7:
                return new SafeParcelResponse[size];
            case 8:
                return new zat[size];
            case 9:
                return new zav[size];
            case 10:
                return new zax[size];
            case 11:
                return new CameraPosition[size];
            case 12:
                return new Scope[size];
            case 13:
                return new WakeLockEvent[size];
            case 14:
                return new zzz[size];
            case 15:
                return new StrokeStyle[size];
            case 16:
                return new StyleSpan[size];
            case 17:
                return new zzaa[size];
            case 18:
                return new Tile[size];
            case 19:
                return new TileOverlayOptions[size];
            case 20:
                return new VisibleRegion[size];
            case 21:
                return new RootTelemetryConfiguration[size];
            case 22:
                return new zzaj[size];
            case 23:
                return new zzaq[size];
            case 24:
                return new zzas[size];
            case 25:
                return new Cap[size];
            case 26:
                return new Status[size];
            case 27:
                return new CircleOptions[size];
            case 28:
                return new zzdb[size];
            default:
                return new zzdd[size];
        }
    }
}
