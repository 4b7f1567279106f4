/*
 * Implements ResponseHandler with empty callbacks: errors and responses are ignored, and parsing
 * always yields null.
 */
package unnamed;

public final class NoOpResponseHandler extends ResponseHandler {
   @Override
   public final void onError(ApiRequest request, Exception error, int id) {
   }

   @Override
   public final void onResponse(Object response, int id) {
   }

   @Override
   public final Object parseNetworkResponse(Response2 response, int id) {
      return null;
   }
}
