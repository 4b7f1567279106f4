/*
 * Callback contract for a request: start notification, cancellation, the resulting Response, and
 * failure reporting with the Request and its IOException.
 */
package unnamed;

import java.io.IOException;

public interface RequestCallback {
    void onStart();

    void cancel();

    Response getResult();

    void onFailure(Request request, IOException iOException);
}
