/*
 * Result of one network send, read for retry decisions and the DaoResponse.
 */
package com.nd.smartcan.frame.smtDao.network;

import okhttp3.Response;

public interface IData {
    int getCode();
    String getResponseMessage();
    String getOtherMessage();
    boolean isSuccess();

    Response getResponse();
}
