/*
 * Immutable request value, built only through Builder. newBuilder copies every field back into a
 * fresh builder, so a stage can change one part and build a new request. The method defaults to
 * GET. Unset headers become an empty DaoHeader, while params, extend info, body and context stay
 * null when not given.
 */
package com.nd.smartcan.frame.smtDao;

import android.content.Context;

/**
 * One request of the DAO chain: URL (with ${name} placeholders filled from params), method,
 * headers (never null), extend info (the _maf_* switches), the body as JSON text and the context.
 */
public final class DaoRequest {

    private final String url;
    private final String method;
    private final DaoHeader headers;
    /**
     * May be null when the builder was never given params, so readers must check before filling
     * placeholders.
     */
    private final DaoHeader params;
    private final DaoHeader extendInfo;
    private final String body;
    private final Context context;

    private DaoRequest(Builder builder) {
        url = builder.url;
        method = builder.method;
        // The empty list lets readers skip a null check on headers. newBuilder then passes this
        // empty list on rather than null.
        headers = builder.headers == null ? new DaoHeader.Builder().build() : builder.headers;
        params = builder.params;
        extendInfo = builder.extendInfo;
        body = builder.body;
        context = builder.context;
    }

    public String url() {
        return url;
    }

    public String method() {
        return method;
    }

    public DaoHeader headers() {
        return headers;
    }

    public DaoHeader params() {
        return params;
    }

    public DaoHeader extendInfo() {
        return extendInfo;
    }

    public String body() {
        return body;
    }

    public Context context() {
        return context;
    }

    /**
     * Shares references. DaoHeader and String are immutable, so neither request can change the
     * other through them; the Context is the same object.
     */
    public Builder newBuilder() {
        return new Builder().url(url).method(method).headers(headers).params(params)
                .extendInfo(extendInfo).body(body).context(context);
    }

    public static final class Builder {
        private String url;
        /**
         * Used when method is never called; RestDao always sets it explicitly.
         */
        private String method = "GET";
        private DaoHeader headers;
        private DaoHeader params;
        private DaoHeader extendInfo;
        private String body;
        private Context context;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder headers(DaoHeader headers) {
            this.headers = headers;
            return this;
        }

        public Builder params(DaoHeader params) {
            this.params = params;
            return this;
        }

        public Builder extendInfo(DaoHeader extendInfo) {
            this.extendInfo = extendInfo;
            return this;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Fields are copied into a new immutable request, so the builder can be changed and built
         * again without affecting requests already built.
         */
        public DaoRequest build() {
            return new DaoRequest(this);
        }
    }
}
