package jp.co.syberia.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The one setting that points the app at another server: when the system property
 * "syberia.server" holds an address (scheme, host and port, e.g. http://127.0.0.1:8080), every
 * request goes there with its own path and query, whatever host the code names. Unset, requests
 * go where the code sends them.
 */
public class ServerAddressInterceptor implements Interceptor {
    public static final String PROPERTY = "syberia.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return chain.proceed(chain.request());
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = chain.request().url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
