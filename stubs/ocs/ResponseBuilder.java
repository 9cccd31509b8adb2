// Stand-in for ocs.ResponseBuilder (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Builds a response from the app's configuration info and the parameters, as a query string
// (info first, then name=value pairs, URL-encoded).
package ocs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class ResponseBuilder {
    private final String info;

    public ResponseBuilder(String info) {
        this.info = info;
    }

    public String build(RequestParams params) {
        StringBuilder sb = new StringBuilder(info == null ? "" : info);
        if (params == null) return sb.toString();
        try {
            for (Map.Entry<String, String> e : params.getValues().entrySet()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        return sb.toString();
    }
}
