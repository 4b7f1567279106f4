package unnamed;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for the callback of the OkHttp utility library the app was built with (no registry
 * serves it): the answer is parsed on OkHttp's thread and handed to onResponse, or the failure to
 * onError, on the main thread.
 */
public abstract class ResponseHandler<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
