package unnamed;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for the "post a string" request builder of the OkHttp utility library the app was
 * built with (no registry serves it): url, optional headers, content and media type; build()
 * gives the call that OkHttp sends.
 */
public class HttpRequest {
    public static final MediaType DEFAULT_MEDIA_TYPE = MediaType.parse("text/plain;charset=utf-8");

    public final String url;
    public final Map<String, String> headers;
    public String content;
    public MediaType mediaType;

    public HttpRequest(String url, Object tag, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(mediaType == null ? DEFAULT_MEDIA_TYPE : mediaType, content));
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return new RequestCall(builder.build());
    }
}
