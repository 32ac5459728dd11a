package com.nd.smartcan.frame.smtDao;

import com.nd.smartcan.core.restful.ResourceException;

/**
 * One stage of the DAO request chain. A stage reads the request from the chain and either answers
 * it or hands it on with proceed.
 */
public interface IDaoInterceptor {

    DaoResponse intercept(IDaoChain chain) throws ResourceException;

    interface IDaoChain {
        DaoRequest request();

        /** How many retries (not attempts) the network stage may make. */
        int maxRetryTime();

        boolean retryOnConnectionFailure();

        /** Hands the request to the next stage. */
        DaoResponse proceed(DaoRequest request) throws ResourceException;
    }
}
