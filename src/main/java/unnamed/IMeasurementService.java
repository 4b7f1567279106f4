/*
 * Binder interface whose calls go to a remote measurement service. Most calls identify the app
 * with a zzp argument, while logInternalEvent, runEventBatch and the two user-property queries
 * take only strings, a flag or an event instead. Only the methods that return data declare
 * RemoteException: getAppInstanceId, the four list queries and runEventBatch. The lists are raw,
 * so callers must cast their elements.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkl;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public interface IMeasurementService extends IInterface {
   void logInternalEvent(long timestamp, String first, String second, String third);
   void setDefaultEventParameters(Bundle parameters, zzp app);
   void registerClient(zzp app);
   void resetAppData(zzp app);
   void disconnectClient(zzp app);
   void setUserPropertyValue(zzkl property, zzp app);
   void logConditionalEvent(zzaa conditional, zzp app);
   void runEvent(zzas event, zzp app);
   String getAppInstanceId(zzp app) throws RemoteException;
   void fetchAppInstanceId(zzp app);
   List queryEventsFiltered(String first, String second, boolean flag, zzp app) throws RemoteException;
   byte[] runEventBatch(zzas event, String name) throws RemoteException;
   List queryConditionalEvents(String first, String second, zzp app) throws RemoteException;

   List queryUserProperties(String first, String second, String third, boolean flag) throws RemoteException;
   List queryConditionalUserProperties(String first, String second, String third) throws RemoteException;
}
