/*
 * Callback contract combining Bundle-based result, message and change delivery, registration by id
 * and removal by name, lookups of children, sessions and status, and accessors for the client id,
 * package name, token, account name and a timestamp.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface ServiceConnectionCallbacks {

    void onResult(Bundle result);

    void sendMessage(String messageId, String name, Bundle signal);

    void unregister(String name);

    String getClientId();

    String getPackageName();

    String getToken();

    String getAccountName();

    List getChildren(String parentId, String clientId);

    Map getSession(String clientId, String signalId, boolean bool);

    int getStatus(String signalId);

    void register(String messageId);

    long getTimestamp();

    void notifyChange(String messageId, String name, Bundle callback);
}
