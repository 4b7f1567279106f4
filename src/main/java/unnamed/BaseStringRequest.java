/*
 * Parses an OkHttp response by reading its whole body into one string; the cacheControl argument
 * is not read.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Response;

public abstract class BaseStringRequest extends ResponseHandler<String> {
    @Override
    public String parseNetworkResponse(Response response, int cacheControl) throws IOException {
        return response.body().string();
    }
}
