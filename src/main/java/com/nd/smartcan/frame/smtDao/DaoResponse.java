/*
 * Holds one answer of the DAO chain as an immutable value: the Builder gathers body, code, success
 * flag and status message through chained setters, and build copies them into final fields that
 * the accessors read. Anything never set keeps its Java default: null, 0 or false.
 */
package com.nd.smartcan.frame.smtDao;

/**
 * What the DAO chain answers: the reply body (source), the HTTP code, whether it is a 2xx and the
 * HTTP status message.
 */
public final class DaoResponse {

    private final String source;
    private final int code;
    private final boolean isSuccess;
    private final String otherMessage;

    /**
     * Copies each value once, so later setter calls on the same builder leave this response
     * unchanged, and one builder can build several responses.
     */
    private DaoResponse(Builder builder) {
        source = builder.source;
        code = builder.code;
        isSuccess = builder.isSuccess;
        otherMessage = builder.otherMessage;
    }

    public String source() {
        return source;
    }

    public int code() {
        return code;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String otherMessage() {
        return otherMessage;
    }

    public static final class Builder {
        private String source;
        private int code;
        private boolean isSuccess;
        private String otherMessage;

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder isSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
            return this;
        }

        public Builder otherMessage(String otherMessage) {
            this.otherMessage = otherMessage;
            return this;
        }

        public DaoResponse build() {
            return new DaoResponse(this);
        }
    }
}
