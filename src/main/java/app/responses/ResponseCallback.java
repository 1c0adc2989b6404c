/*
 * A single callback that gets the URL, status, error, body and headers of one request.
 */
package app.responses;

import java.util.List;
import java.util.Map;

/**
 * Told the outcome of a network request.
 */
public interface ResponseCallback {
    void notifyResponse(String url, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
