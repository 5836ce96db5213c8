package io.galvafen.http.error.exception;

import java.io.IOException;

/**
 * An HTTP response with an error status (400 and above). It is an {@link IOException} so that
 * it can leave an OkHttp interceptor and reach the caller's error handling.
 */
public class ApiErrorException extends IOException {

    private static final long serialVersionUID = 1L;

    private final int code;

    /**
     * @param code    the HTTP status code, e.g. 404
     * @param message the status message, e.g. "Not Found"
     */
    public ApiErrorException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
