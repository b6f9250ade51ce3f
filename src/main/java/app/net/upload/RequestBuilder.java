/*
 * Base fluent builder that holds the URL, headers and form params shared by every upload builder.
 * T is the concrete builder type, so each setter returns it and chained calls keep the subclass
 * methods.
 */
package app.net.upload;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder<T extends RequestBuilder> {

    protected String url;
    /**
     * Both maps start empty and are passed to built requests by reference; a repeated key replaces
     * its earlier value.
     */
    protected Map<String, String> headers = new HashMap<>();
    protected Map<String, String> params = new HashMap<>();

    public RequestBuilder() {
    }

    public T setUrl(String url) {
        this.url = url;
        // The unchecked cast is valid only when T is the subclass itself, as with
        // FileRequestBuilder and MultipartBuilder.
        return (T) this;
    }

    public T addHeader(String key, String value) {
        this.headers.put(key, value);
        return (T) this;
    }

    public T addParam(String key, String value) {
        this.params.put(key, value);
        return (T) this;
    }

    public T setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return (T) this;
    }

    public T setParams(Map<String, String> params) {
        this.params = params;
        return (T) this;
    }
}
