/*
 * get and post turn a call into a DaoRequest carrying the caller's headers and the application
 * context. The request is run through a Chain over the static stage list, starting at stage 0. A
 * ResourceException from the chain keeps its status as the DaoException code. Otherwise the
 * response is checked in order: null response, unsuccessful reply, Void or empty body, and finally
 * a Jackson decode into the requested class. getResourceUri is left to subclasses; request itself
 * uses only the url it is given.
 */
package com.nd.smartcan.frame.dao;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.core.restful.ResourceException;
import com.nd.smartcan.frame.exception.DaoException;
import com.nd.smartcan.frame.smtDao.DaoHeader;
import com.nd.smartcan.frame.smtDao.DaoRequest;
import com.nd.smartcan.frame.smtDao.DaoResponse;
import com.nd.smartcan.frame.smtDao.IDaoInterceptor;
import com.nd.smartcan.frame.smtDao.network.DaoNetWorkInterceptor;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Base of the REST data access objects. Each request goes through the DAO chain, which ends in
 * the network stage; bodies and replies are JSON. An empty reply, or Void.class, gives null; a
 * non-2xx reply or a failure of the chain becomes a DaoException.
 */
public abstract class RestDao<T> {

    /**
     * One mapper serves all DAOs; a configured Jackson ObjectMapper can be shared across threads.
     * Reply fields with no match in the target class are skipped rather than failing the decode.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    /**
     * The stages in the order they run; Chain.index is a position in this list.
     */
    private static final List<IDaoInterceptor> INTERCEPTORS =
            Collections.<IDaoInterceptor>singletonList(new DaoNetWorkInterceptor());
    /**
     * Handed to the stages through Chain.maxRetryTime, together with retryOnConnectionFailure
     * returning true.
     */
    private static final int MAX_RETRY_TIME = 2;

    protected abstract String getResourceUri();

    protected <R> R get(String url, Map<String, String> headers, Class<R> cls) throws DaoException {
        return request(url, "GET", null, headers, cls);
    }

    protected <R> R post(String url, Object body, Map<String, String> headers, Class<R> cls) throws DaoException {
        String json;
        try {
            // A null body is sent as no body at all. A serialization failure becomes code 0, which
            // no HTTP reply uses.
            json = body == null ? null : MAPPER.writeValueAsString(body);
        } catch (IOException e) {
            throw new DaoException(0, e.getMessage());
        }
        return request(url, "POST", json, headers, cls);
    }

    private <R> R request(String url, String method, String body, Map<String, String> headers, Class<R> cls)
            throws DaoException {
        DaoHeader.Builder header = new DaoHeader.Builder();
        // Headers may be null. Entries are added in the map's iteration order, and duplicates stay
        // as separate pairs.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                header.add(entry.getKey(), entry.getValue());
            }
        }
        // Always the application context, never the caller's, so the request holds no reference to
        // an activity.
        DaoRequest request = new DaoRequest.Builder().url(url).method(method).headers(header.build()).body(body)
                .context(AppFactory.instance().getApplicationContext()).build();
        DaoResponse response;
        try {
            // The chain is built holding the same request that is passed to proceed.
            response = new Chain(0, request).proceed(request);
        } catch (ResourceException e) {
            // The resource status code becomes the DaoException code, e.g. the 1000 that
            // DaoException documents for an IO failure.
            throw new DaoException(e.getStatus().getCode(), e.getMessage());
        }
        // A stage may give no response; the caller then gets null, just as for an empty body.
        if (response == null) {
            return null;
        }
        if (!response.isSuccess()) {
            String source = response.source();
            // Error text is the reply body, or otherMessage when the body is empty. For example, a
            // 404 with an empty body throws DaoException(404, otherMessage).
            throw new DaoException(response.code(), TextUtils.isEmpty(source) ? response.otherMessage() : source);
        }
        // Checked before parsing, so Void callers never trigger a decode, even when the reply has
        // a body.
        if (cls == Void.class || TextUtils.isEmpty(response.source())) {
            return null;
        }
        try {
            // A decode failure keeps the successful reply's code. For example, a 200 with
            // malformed JSON throws DaoException(200, parser message).
            return MAPPER.readValue(response.source(), cls);
        } catch (IOException e) {
            throw new DaoException(response.code(), e.getMessage());
        }
    }

    /**
     * proceed runs the stage at index and gives it a chain one position further on, so a stage
     * that calls proceed on that chain reaches the next stage.
     */
    private static final class Chain implements IDaoInterceptor.IDaoChain {
        private final int index;
        private final DaoRequest request;

        Chain(int index, DaoRequest request) {
            this.index = index;
            this.request = request;
        }

        @Override
        public DaoRequest request() {
            // The request this chain was made with. proceed takes its own request argument, so a
            // stage can pass a rebuilt request to the next stage.
            return request;
        }

        @Override
        public int maxRetryTime() {
            return MAX_RETRY_TIME;
        }

        @Override
        public boolean retryOnConnectionFailure() {
            return true;
        }

        @Override
        public DaoResponse proceed(DaoRequest request) throws ResourceException {
            return INTERCEPTORS.get(index).intercept(new Chain(index + 1, request));
        }
    }
}
