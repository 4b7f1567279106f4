package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the logging interceptor library the app was built with (no registry serves it;
 * unnamed/LoggingInterceptor.kt is a decompiled copy, left out of the build): above level 1 it
 * logs each request's method and url and the answer's code under the configured tag.
 */
public class LoggingInterceptor implements Interceptor {
    public final RequestBuilderConfig builder;

    public LoggingInterceptor(RequestBuilderConfig builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (builder.level > 1) {
            Log.d(builder.tag, request.method() + " " + request.url() + " -> " + response.code() + builder.message);
        }
        return response;
    }
}
