package com.nd.smartcan.core.restful;

/**
 * Stand-in for the framework's REST failure: its Status and, when the server sent one, its
 * error body.
 */
public class ResourceException extends Exception {

    private final Status status;
    private final ExtraErrorInfo extraErrorInfo;

    public ResourceException(Status status) {
        this(status, null);
    }

    public ResourceException(Status status, ExtraErrorInfo extraErrorInfo) {
        super(status.getDescription());
        this.status = status;
        this.extraErrorInfo = extraErrorInfo;
    }

    public Status getStatus() {
        return status;
    }

    public ExtraErrorInfo getExtraErrorInfo() {
        return extraErrorInfo;
    }
}
