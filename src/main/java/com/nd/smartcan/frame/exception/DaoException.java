package com.nd.smartcan.frame.exception;

/**
 * A failed DAO request: its code is the HTTP code of a non-2xx reply, or the status code of the
 * failure (1000 for an IO failure).
 */
public class DaoException extends Exception {

    private final int code;

    public DaoException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
