package com.nd.smartcan.core.restful;

/**
 * Stand-in for the framework's REST status: an HTTP (or local, such as 1000 for an IO failure)
 * code and its message.
 */
public class Status {

    private final int code;
    private final String description;

    public Status(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
