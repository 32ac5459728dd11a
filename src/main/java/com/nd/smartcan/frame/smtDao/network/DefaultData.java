/*
 * Immutable holder for the result of one network call, which the interceptor reads through IData:
 * the body text, the status code, an extra message, a success flag and the okhttp Response.
 */
package com.nd.smartcan.frame.smtDao.network;

import com.nd.sdp.imapp.fix.Hack;

import okhttp3.Response;

public final class DefaultData implements IData {
    private final String responseMessage;
    private final int code;
    private final String otherMessage;
    /**
     * Stored as given and not derived from code, so it can disagree with it; the interceptor
     * decides retries from the code range and copies only this flag into the DaoResponse.
     */
    private final boolean isSuccess;
    /**
     * May be null; canRetry checks for null before reading Location.
     */
    private final Response response;

    public DefaultData(String responseMessage, int code, String otherMessage, boolean isSuccess, Response response) {
        this.responseMessage = responseMessage;
        this.code = code;
        this.otherMessage = otherMessage;
        this.isSuccess = isSuccess;
        this.response = response;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public String getOtherMessage() {
        return otherMessage;
    }

    @Override
    public boolean isSuccess() {
        return isSuccess;
    }

    @Override
    public Response getResponse() {
        return response;
    }
}
