package com.nd.smartcan.frame.smtDao.preprocess;

import com.nd.smartcan.core.security.IRequestDelegate;
import com.nd.smartcan.frame.smtDao.DaoHeader;
import com.nd.smartcan.frame.smtDao.DaoRequest;

/**
 * The view of a request that the security handlers get: they set headers in its header builder,
 * and a retry is sent as getResetRequest gives it.
 */
public class ExtendedRequestDelegateImp implements IRequestDelegate {

    private final DaoHeader.Builder header;
    private final DaoRequest request;

    public ExtendedRequestDelegateImp(DaoHeader.Builder header, DaoRequest request) {
        this.header = header;
        this.request = request;
    }

    @Override
    public void setHeader(String name, String value) {
        header.set(name, value);
    }

    /**
     * The request to send again: with resetHeaders, carrying the headers the handlers left in this
     * delegate's builder; else the request as it was.
     */
    public DaoRequest getResetRequest(boolean resetHeaders) {
        return resetHeaders ? request.newBuilder().headers(header.build()).build() : request;
    }
}
