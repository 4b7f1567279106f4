package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the call object of the OkHttp utility library the app was built with (no registry
 * serves it): sends one request on the shared OkHttp client, with this call's timeouts when set,
 * and reports to the handler on the main thread. A reply that is not 2xx is an error.
 */
public class RequestCall {
    private static OkHttpClient client = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Request request;
    public long readTimeout;
    public long writeTimeout;
    public long connectTimeout;

    public RequestCall(Request request) {
        this.request = request;
    }

    /** The client every call starts from; the application sets it up once. */
    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public <T> void execute(ResponseHandler<T> handler) {
        enqueue(handler);
    }

    public <T> void enqueue(ResponseHandler<T> handler) {
        OkHttpClient callClient = client;
        if (readTimeout > 0 || writeTimeout > 0 || connectTimeout > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (readTimeout > 0) builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
            if (writeTimeout > 0) builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            if (connectTimeout > 0) builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            callClient = builder.build();
        }
        callClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> handler.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is: " + response.code());
                    }
                    T result = handler.parseNetworkResponse(response, 0);
                    MAIN.post(() -> handler.onResponse(result, 0));
                } catch (Exception e) {
                    MAIN.post(() -> handler.onError(call, e, 0));
                } finally {
                    response.close();
                }
            }
        });
    }
}
