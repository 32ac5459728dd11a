package com.nd.smartcan.core.restful;

/**
 * Stand-in for the framework's server error body: {"code": ..., "message": ...}.
 */
public class ExtraErrorInfo {

    private final String code;
    private final String message;

    public ExtraErrorInfo(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
