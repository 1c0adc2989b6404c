/*
 * Takes the same parameters as ResponseCallback; the implementer decides what handling each
 * outcome means.
 */
package app.responses;

import java.util.List;
import java.util.Map;

/**
 * Handles the outcome of a network request.
 */
public interface ResponseHandler {
    void handleResponse(String url, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
