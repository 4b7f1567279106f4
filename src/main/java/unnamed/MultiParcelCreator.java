package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class combining 30 Parcelable.Creator implementations.
 *
 * <ul>
* <li>com.google.android.gms.maps.model.PolygonOptions
* <li>com.google.android.gms.common.images.WebImage
* <li>com.google.android.material.badge.BadgeDrawable.SavedState
* <li>com.google.android.material.datepicker.DateValidatorPointBackward
* <li>com.google.android.material.datepicker.DateValidatorPointForward
* <li>com.google.android.material.datepicker.RangeDateSelector
* <li>com.google.android.material.datepicker.SingleDateSelector
* <li>com.google.android.material.internal.ParcelableSparseBooleanArray
* <li>com.google.android.material.internal.ParcelableSparseIntArray
* <li>com.google.android.gms.common.data.BitmapTeleporter
* <li>com.google.android.gms.common.internal.ClientIdentity
* <li>com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
* <li>com.google.android.gms.common.internal.TelemetryData
* <li>com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse
* <li>com.google.android.gms.common.server.FavaDiagnosticsEntity
* <li>com.google.android.gms.common.moduleinstall.ModuleInstallResponse
* <li>androidx.versionedparcelable.ParcelImpl
* <li>com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
* <li>com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
* <li>com.google.android.gms.common.server.converter.StringToIntConverter
* <li>com.google.android.gms.common.server.converter.zac
* <li>com.google.android.gms.common.server.converter.zaa
* <li>android.support.v4.os.ResultReceiver
* <li>com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
* <li>com.google.android.gms.auth.api.signin.GoogleSignInOptions
* <li>com.google.android.gms.auth.api.signin.GoogleSignInAccount
* <li>com.google.android.gms.signin.internal.zaa
* <li>com.google.android.gms.common.data.DataHolder
* <li>androidx.activity.result.IntentSenderRequest
* <li>androidx.activity.result.ActivityResult
 * </ul>
 */
public final
class MultiParcelCreator
        implements Parcelable.Creator {

    /** Selects which of the parcelable types this creator builds. */
    public final
    int kind;

    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel inParcel) {
        Object contents;
        switch (kind) {
            case 0: {
                ArrayList list;
                int parcelSize = ParcelReader.readHeader(inParcel);
                ArrayList points = new ArrayList();
                ArrayList holes = null;
                float maxZoom = 0;
                float minZoom = 0;
                int strokeWidth = 0;

                int holesSize = 0;
                boolean visible = false;
                boolean geodesicEnabled = false;
                boolean pViewY = false;
                int strokePatternLength = 0;
                list = null;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0002':
                            holes = ParcelReader.readTypedList(inParcel, field, LatLng.CREATOR);
                            continue;
                        case '\u0003':
                            ClassLoader classLoader = MultiParcelCreator.class.getClassLoader();
                            int parcelFieldSize = ParcelReader.readSize(inParcel, field);
                            int dataStartPos = inParcel.dataPosition();
                            if (parcelFieldSize == 0) {
                                continue;
                            }
                            inParcel.readList(points, classLoader);
                            inParcel.setDataPosition(dataStartPos + parcelFieldSize);
                            continue;
                        case '\u0004':
                            maxZoom = ParcelReader.readFloat(inParcel, field);
                            continue;
                        case '\u0005':
                            strokeWidth = ParcelReader.readInt(inParcel, field);
                            continue;
                        case '\u0006':
                            holesSize = ParcelReader.readInt(inParcel, field);
                            continue;
                        case '\u0007':
                            minZoom = ParcelReader.readFloat(inParcel, field);
                            continue;
                        case '\b':
                            visible = ParcelReader.readBoolean(inParcel, field);
                            continue;
                        case '\t':
                            geodesicEnabled = ParcelReader.readBoolean(inParcel, field);
                            continue;
                        case '\n':
                            pViewY = ParcelReader.readBoolean(inParcel, field);
                            continue;
                        case '\u000b':
                            strokePatternLength = ParcelReader.readInt(inParcel, field);
                            continue;
                        case '\f':
                            list = ParcelReader.readTypedList(inParcel, field, PatternItem.CREATOR);
                            continue;
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new PolygonOptions(holes, points, maxZoom, strokeWidth, holesSize, minZoom, visible, geodesicEnabled, pViewY, strokePatternLength, list);
            }
            case 1: {
                Intent intent;
                NullChecks.checkNotNullParameter(inParcel, "parcel");
                int n = inParcel.readInt();
                if (inParcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(inParcel);
                } else {
                    intent = null;
                }
                return new ActivityResult(intent, n);
            }
            case 2: {
                BadgeDrawable.SavedState state = new BadgeDrawable.SavedState();
                state.case__2 = 255;
                state.else__2 = -1;
                state.new__2 = inParcel.readInt();
                state.try__2 = inParcel.readInt();
                state.case__2 = inParcel.readInt();
                state.else__2 = inParcel.readInt();
                state.goto__2 = inParcel.readInt();
                state.this__2 = inParcel.readString();
                state.break__2 = inParcel.readInt();
                state.class__2 = inParcel.readInt();
                state.final__2 = inParcel.readInt();
                state.super__2 = inParcel.readInt();
                state.throw__2 = inParcel.readInt();
                state.while__2 = inParcel.readInt();
                state.const__2 = inParcel.readInt() != 0;
                return state;
            }
            case 3: {
                long j = inParcel.readLong();
                return new DateValidatorPointBackward(j);
            }
            case 4: {
                long j = inParcel.readLong();
                return new DateValidatorPointForward(j);
            }
            case 5: {
                NullChecks.checkNotNullParameter(inParcel, "inParcel");
                Parcelable parcelable = inParcel.readParcelable(IntentSender.class.getClassLoader());
                NullChecks.checkNotNull(parcelable);
                IntentSender intentSender = (IntentSender) parcelable;
                Parcelable parcelable2 = inParcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = inParcel.readInt();
                int flagsValues = inParcel.readInt();
                return new IntentSenderRequest(intentSender, (Intent) parcelable2, flagsMask, flagsValues);
            }
            case 6: {
                return new ParcelImpl(inParcel);
            }
            case 7: {
                int sz = inParcel.readInt();
                ParcelableSparseBooleanArray sparseBooleanArray = new ParcelableSparseBooleanArray(sz);
                int[] keys = new int[sz];
                boolean[] values = new boolean[sz];
                inParcel.readIntArray(keys);
                inParcel.readBooleanArray(values);
                for (int i = 0; i < sz; i++) {
                    sparseBooleanArray.put(keys[i], values[i]);
                }
                return sparseBooleanArray;
            }
            case 8: {
                int sz = inParcel.readInt();
                ParcelableSparseIntArray sparseIntArray = new ParcelableSparseIntArray(sz);
                int[] keys = new int[sz];
                int[] values = new int[sz];
                inParcel.readIntArray(keys);
                inParcel.readIntArray(values);
                for (int i = 0; i < sz; i++) {
                    sparseIntArray.put(keys[i], values[i]);
                }
                return sparseIntArray;
            }
            case 9: {
                RangeDateSelector obj = new RangeDateSelector();
                obj.try__2 = null;
                obj.case__2 = null;
                obj.else__2 = null;
                obj.goto__2 = null;
                obj.try__2 = (Long) inParcel.readValue(Long.class.getClassLoader());
                obj.case__2 = (Long) inParcel.readValue(Long.class.getClassLoader());
                return obj;
            }
            case 10: {
                ResultReceiver resultReceiver = new ResultReceiver();
                IBinder binder = inParcel.readStrongBinder();
                int transactionCode = ResultReceiverStub.TRANSACTION_RESULT;
                BinderInterface binderWrapper = null;
                if (binder != null) {
                    IInterface temp = binder.queryLocalInterface(BinderInterface.DESCRIPTOR);
                    if (temp != null && (temp instanceof BinderInterface)) {
                        binderWrapper = (BinderInterface) temp;
                    } else {
                        BinderInterfaceProxy proxy = new BinderInterfaceProxy();
                        binderWrapper = proxy;
                        proxy.binder = binder;
                    }
                }
                resultReceiver.new__2 = binderWrapper;
                return resultReceiver;
            }
            case 11: {
                SingleDateSelector selector = new SingleDateSelector();
                selector.new__2 = (Long) inParcel.readValue(Long.class.getClassLoader());
                return selector;
            }
            case 12: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                contents = null;
                int dataHolderSize = 0;
                int dataHolderStatusCode = 0;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0003':
                            dataHolderStatusCode = ParcelReader.readInt(inParcel, field);
                            continue;
                        case '\u0002':
                            contents = (ParcelFileDescriptor) ParcelReader.readParcelable(inParcel, field, ParcelFileDescriptor.CREATOR);
                            continue;
                        case '\u0001':
                            dataHolderSize = ParcelReader.readInt(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new BitmapTeleporter(dataHolderSize, (ParcelFileDescriptor) contents, dataHolderStatusCode);
            }
            case 13: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                String package_ = null;
                int version = 0;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0002':
                            package_ = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\u0001':
                            version = ParcelReader.readInt(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new ClientIdentity(version, package_);
            }
            case 14: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                int status = 0;
                boolean available = false;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0002':
                            status = ParcelReader.readInt(inParcel, field);
                            continue;
                        case '\u0001':
                            available = ParcelReader.readBoolean(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new ModuleAvailabilityResponse(status, available);
            }
            case 15: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                int dataHolderStatusCodev1 = 0;
                int dataHolderStatusCodev3 = 0;
                contents = null;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0003':
                            dataHolderStatusCodev3 = ParcelReader.readInt(inParcel, field);
                            continue;
                        case '\u0002':
                            contents = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\u0001':
                            dataHolderStatusCodev1 = ParcelReader.readInt(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new FavaDiagnosticsEntity(dataHolderStatusCodev1, (String) contents, dataHolderStatusCodev3);
            }
            case 16: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                contents = null;
                int type = 0;
                int i = 0;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0003':
                            contents = ParcelReader.readBundle(inParcel, field);
                            continue;
                        case '\u0002':
                            type = ParcelReader.readInt(inParcel, field);
                            continue;
                        case '\u0001':
                            i = ParcelReader.readInt(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new GoogleSignInOptionsExtensionParcelable(i, type, (Bundle) contents);
            }
            case 17: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                ArrayList list = null;
                int version = 0;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0002':
                            list = ParcelReader.readTypedList(inParcel, field, MethodInvocation.CREATOR);
                            continue;
                        case '\u0001':
                            version = ParcelReader.readInt(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new TelemetryData(list, version);
            }
            case 18: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                PendingIntent pen = null;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0001':
                            pen = (PendingIntent) ParcelReader.readParcelable(inParcel, field, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new ModuleInstallIntentResponse(pen);
            }
            case 19: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                int i = 0;
                StringToIntConverter converter = null;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0002':
                            converter = (StringToIntConverter) ParcelReader.readParcelable(inParcel, field, StringToIntConverter.CREATOR);
                            continue;
                        case '\u0001':
                            i = ParcelReader.readInt(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new zaa(i, converter);
            }
            case 20: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                int dataHolderStatusCode = 0;
                int version = 0;
                Intent intent = null;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0003':
                            intent = (Intent) ParcelReader.readParcelable(inParcel, field, Intent.CREATOR);
                            continue;
                        case '\u0002':
                            dataHolderStatusCode = ParcelReader.readInt(inParcel, field);
                            continue;
                        case '\u0001':
                            version = ParcelReader.readInt(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new com.google.android.gms.signin.internal.zaa(version, dataHolderStatusCode, intent);
            }
            case 21: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                long j = 0;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String clientId = null;
                String serverAuthCode = null;

                ArrayList grantedScopes = null;
                String consentAccountId = null;
                String expandedGivenName = null;
                int age = 0;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u000c':
                            expandedGivenName = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\u000b':
                            consentAccountId = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\n':
                            grantedScopes = ParcelReader.readTypedList(inParcel, field, Scope.CREATOR);
                            continue;
                        case '\t':
                            serverAuthCode = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\b':
                            j = ParcelReader.readLong(inParcel, field);
                            continue;
                        case '\u0007':
                            clientId = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\u0006':
                            photoUrl = (Uri) ParcelReader.readParcelable(inParcel, field, Uri.CREATOR);
                            continue;
                        case '\u0005':
                            displayName = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\u0004':
                            email = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\u0003':
                            idToken = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\u0002':
                            id = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\u0001':
                            age = ParcelReader.readInt(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new GoogleSignInAccount(age, id, idToken, email, displayName, photoUrl, clientId, j, serverAuthCode, grantedScopes, consentAccountId, expandedGivenName);
            }
            case 22: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                ArrayList features = null;
                boolean state = false;
                String moduleId = null;

                String apiFeatureRequests = null;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0004':
                            apiFeatureRequests = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\u0003':
                            moduleId = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\u0002':
                            state = ParcelReader.readBoolean(inParcel, field);
                            continue;
                        case '\u0001':
                            features = ParcelReader.readTypedList(inParcel, field, Feature.CREATOR);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new ApiFeatureRequest(features, state, moduleId, apiFeatureRequests);
            }
            case 23: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                int n = 0;
                boolean flag = false;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0002':
                            flag = ParcelReader.readBoolean(inParcel, field);
                            continue;
                        case '\u0001':
                            n = ParcelReader.readInt(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new ModuleInstallResponse(n, flag);
            }
            case 24: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                ArrayList list = null;
                int version = 0;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0002':
                            list = ParcelReader.readTypedList(inParcel, field, zac.CREATOR);
                            continue;
                        case '\u0001':
                            version = ParcelReader.readInt(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new StringToIntConverter(list, version);
            }
            case 25: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                Long bytesDownloaded = null;
                Long totalBytesToDownload = null;
                int sessionId = 0;
                int installState = 0;
                int errorCode = 0;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0005':
                            errorCode = ParcelReader.readInt(inParcel, field);
                            continue;
                        case '\u0004':
                            totalBytesToDownload = ParcelReader.readLongObject(inParcel, field);
                            continue;
                        case '\u0003':
                            bytesDownloaded = ParcelReader.readLongObject(inParcel, field);
                            continue;
                        case '\u0002':
                            installState = ParcelReader.readInt(inParcel, field);
                            continue;
                        case '\u0001':
                            sessionId = ParcelReader.readInt(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytesToDownload, errorCode);
            }
            case 26: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                int version = 0;
                int value = 0;
                contents = null;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u0003':
                            value = ParcelReader.readInt(inParcel, field);
                            continue;
                        case '\u0002':
                            contents = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\u0001':
                            version = ParcelReader.readInt(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                return new zac(version, (String) contents, value);
            }
            case 27: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                int version = 0;
                ArrayList scopes = null;
                Account account = null;
                String firstValue = null;
                String secondValue = null;
                String thirdValue = null;
                ArrayList extensions = null;
                boolean firstOption = false, secondOption = false, thirdOption = false;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\n':
                            thirdValue = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\t':
                            extensions = ParcelReader.readTypedList(inParcel, field, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            continue;
                        case '\b':
                            secondValue = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\u0007':
                            firstValue = ParcelReader.readString(inParcel, field);
                            continue;
                        case '\u0006':
                            thirdOption = ParcelReader.readBoolean(inParcel, field);
                            continue;
                        case '\u0005':
                            secondOption = ParcelReader.readBoolean(inParcel, field);
                            continue;
                        case '\u0004':
                            firstOption = ParcelReader.readBoolean(inParcel, field);
                            continue;
                        case '\u0003':
                            account = (Account) ParcelReader.readParcelable(inParcel, field, Account.CREATOR);
                            continue;
                        case '\u0002':
                            scopes = ParcelReader.readTypedList(inParcel, field, Scope.CREATOR);
                            continue;
                        case '\u0001':
                            version = ParcelReader.readInt(inParcel, field);
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                Object creator = GoogleSignInOptions.CREATOR;
                HashMap extMap = new HashMap();
                if (extensions != null) {
                    for (int size = extensions.size(), localInt = 0; localInt < size; localInt = localInt + 1) {
                        GoogleSignInOptionsExtensionParcelable extension = (GoogleSignInOptionsExtensionParcelable) extensions.get(localInt);
                        extMap.put(extension.try__2, extension);
                    }
                }
                return new GoogleSignInOptions(version, scopes, account, firstOption, secondOption, thirdOption, firstValue, secondValue, extMap, thirdValue);
            }
            case 28: {
                int parcelSize = ParcelReader.readHeader(inParcel);
                String[] columns = null;
                int statusCode = 0;
                CursorWindow[] windows = null;
                int version = 0;
                contents = null;
                while (inParcel.dataPosition() < parcelSize) {
                    int field = inParcel.readInt();
                    switch ((char) field) {
                        default: {
                            ParcelReader.skipUnknownField(inParcel, field);
                            continue;
                        }
                        case '\u03e8':
                            version = ParcelReader.readInt(inParcel, field);
                            continue;
                        case '\u0004':
                            contents = ParcelReader.readBundle(inParcel, field);
                            continue;
                        case '\u0003':
                            statusCode = ParcelReader.readInt(inParcel, field);
                            continue;
                        case '\u0002':
                            windows = (CursorWindow[]) ParcelReader.readTypedArray(inParcel, field, CursorWindow.CREATOR);
                            continue;
                        case '\u0001':
                            int readSize2 = ParcelReader.readSize(inParcel, field);
                            int start = inParcel.dataPosition();
                            if (readSize2 == 0) {
                                columns = null;
                                continue;
                            }
                            String[] createStringArray = inParcel.createStringArray();
                            inParcel.setDataPosition(start + readSize2);
                            columns = createStringArray;
                    }
                }
                ParcelReader.finishHeader(inParcel, parcelSize);
                DataHolder holder = new DataHolder(version, columns, windows, statusCode, (Bundle) contents);
                holder.case__2 = new Bundle();
                int j = 0;
                while (true) {
                    String[] holderColumns = holder.try__2;
                    if (j >= holderColumns.length) {
                        break;
                    }
                    holder.case__2.putInt(holderColumns[j], j);
                    j = j + 1;
                }
                CursorWindow[] cursors = holder.else__2;
                holder.break__2 = new int[cursors.length];
                int rowCount = 0;
                for (j = 0; j < cursors.length; j = j + 1) {
                    holder.break__2[j] = rowCount;
                    int startPosition = cursors[j].getStartPosition();
                    rowCount = cursors[j].getNumRows() - (rowCount - startPosition) + rowCount;
                }
                return holder;
            }
            default: {
                int readHeader = ParcelReader.readHeader(inParcel);
                Uri uri = null;
                int version = 0;
                int width = 0;
                int height = 0;
                while (inParcel.dataPosition() < readHeader) {
                    int readInt = inParcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            version = ParcelReader.readInt(inParcel, readInt);
                            break;
                        case 2:
                            uri = (Uri) ParcelReader.readParcelable(inParcel, readInt, Uri.CREATOR);
                            break;
                        case 3:
                            width = ParcelReader.readInt(inParcel, readInt);
                            break;
                        case 4:
                            height = ParcelReader.readInt(inParcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(inParcel, readInt);
                            break;
                    }
                }
                ParcelReader.finishHeader(inParcel, readHeader);
                return new WebImage(version, uri, width, height);
            }
        }
    }

    @Override
    public final Object[] newArray(int n) {
        return switch (kind) {
            case 0 -> (PolygonOptions[]) Array.newInstance(PolygonOptions.class, n);
            case 1 -> (ActivityResult[]) Array.newInstance(ActivityResult.class, n);
            case 2 -> (BadgeDrawable.SavedState[]) Array.newInstance(BadgeDrawable.SavedState.class, n);
            case 3 -> (DateValidatorPointBackward[]) Array.newInstance(DateValidatorPointBackward.class, n);
            case 4 -> (DateValidatorPointForward[]) Array.newInstance(DateValidatorPointForward.class, n);
            case 5 -> (IntentSenderRequest[]) Array.newInstance(IntentSenderRequest.class, n);
            case 6 -> (ParcelImpl[]) Array.newInstance(ParcelImpl.class, n);
            case 7 -> (ParcelableSparseBooleanArray[]) Array.newInstance(ParcelableSparseBooleanArray.class, n);
            case 8 -> (ParcelableSparseIntArray[]) Array.newInstance(ParcelableSparseIntArray.class, n);
            case 9 -> (RangeDateSelector[]) Array.newInstance(RangeDateSelector.class, n);
            case 10 -> (ResultReceiver[]) Array.newInstance(ResultReceiver.class, n);
            case 11 -> (SingleDateSelector[]) Array.newInstance(SingleDateSelector.class, n);
            case 12 -> (BitmapTeleporter[]) Array.newInstance(BitmapTeleporter.class, n);
            case 13 -> (ClientIdentity[]) Array.newInstance(ClientIdentity.class, n);
            case 14 -> (ModuleAvailabilityResponse[]) Array.newInstance(ModuleAvailabilityResponse.class, n);
            case 15 -> (FavaDiagnosticsEntity[]) Array.newInstance(FavaDiagnosticsEntity.class, n);
            case 16 -> (GoogleSignInOptionsExtensionParcelable[]) Array.newInstance(GoogleSignInOptionsExtensionParcelable.class, n);
            case 17 -> (TelemetryData[]) Array.newInstance(TelemetryData.class, n);
            case 18 -> (ModuleInstallIntentResponse[]) Array.newInstance(ModuleInstallIntentResponse.class, n);
            case 19 -> (com.google.android.gms.common.server.converter.zaa[]) Array.newInstance(com.google.android.gms.common.server.converter.zaa.class, n);
            case 20 -> (com.google.android.gms.signin.internal.zaa[]) Array.newInstance(com.google.android.gms.signin.internal.zaa.class, n);
            case 21 -> (GoogleSignInAccount[]) Array.newInstance(GoogleSignInAccount.class, n);
            case 22 -> (ApiFeatureRequest[]) Array.newInstance(ApiFeatureRequest.class, n);
            case 23 -> (ModuleInstallResponse[]) Array.newInstance(ModuleInstallResponse.class, n);
            case 24 -> (StringToIntConverter[]) Array.newInstance(StringToIntConverter.class, n);
            case 25 -> (ModuleInstallStatusUpdate[]) Array.newInstance(ModuleInstallStatusUpdate.class, n);
            case 26 -> (zac[]) Array.newInstance(zac.class, n);
            case 27 -> (GoogleSignInOptions[]) Array.newInstance(GoogleSignInOptions.class, n);
            case 28 -> (DataHolder[]) Array.newInstance(DataHolder.class, n);
            default -> (WebImage[]) Array.newInstance(WebImage.class, n);
        };
    }
}
