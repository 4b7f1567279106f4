package unnamed;

public abstract class BaseStringRequest extends ResponseHandler {
    @Override
    public String parseNetworkResponse(Response2 response, int cacheControl) {
        return response.data.string();
    }
}
