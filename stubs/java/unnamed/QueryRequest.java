package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Stand-in for the GET request builder of the OkHttp utility library the app was built with (no
 * registry serves it): the parameters go into the query string of the url.
 */
public class QueryRequest {
    public final String url;
    public final Map<String, String> params;
    public List<?> paramList;

    public QueryRequest(String url, Map<String, String> params, Object tag) {
        this.url = url;
        this.params = params;
    }

    public RequestCall build() {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return new RequestCall(new Request.Builder().url(query.build()).get().build());
    }
}
