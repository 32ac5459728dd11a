package com.nd.smartcan.frame.smtDao.network;

import com.nd.smartcan.frame.smtDao.DaoHeader;
import com.nd.smartcan.frame.smtDao.IDaoInterceptor;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends one request of the network stage with okhttp and answers its result as a DefaultData:
 * the reply body, the code, the status message and whether the code is a 2xx.
 */
public class INetWorkImp {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public IData request(String url, String method, DaoHeader headers, String body, DaoHeader extendInfo,
                         IDaoInterceptor.IDaoChain chain) throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        for (String name : headers.names()) {
            builder.header(name, headers.get(name));
        }
        builder.method(method, body == null ? null : RequestBody.create(JSON, body));
        Response response = CLIENT.newCall(builder.build()).execute();
        ResponseBody responseBody = response.body();
        String source = responseBody == null ? null : responseBody.string();
        return new DefaultData(source, response.code(), response.message(), response.isSuccessful(), response);
    }
}
