/*
 * Sends a DaoRequest over the network from inside an interceptor chain and turns the last result
 * into a DaoResponse. intercept first rewrites the URL: it fills placeholders, encodes the result
 * and passes it through DaoUtils.getAfterDnsString. It then rebuilds the headers with getNewHeader
 * and lets the SecurityDelegate handlers and checkCleanAuth work on that header builder before the
 * request is built a second time. Sending runs in a loop through INetWorkImp. A 2xx code ends the
 * loop; for any other code, canRetry asks SecurityDelegate whether to send again, up to the
 * chain's maxRetryTime. getBuilder and opHead give an encoded copy of the request headers, both
 * for the first send and for each retry decision.
 */
package com.nd.smartcan.frame.smtDao.network;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.commons.util.helper.Tools;
import com.nd.smartcan.commons.util.language.JsonUtils;
import com.nd.smartcan.commons.util.logger.Logger;
import com.nd.smartcan.core.restful.ClientResourceUtils;
import com.nd.smartcan.core.restful.ResourceException;
import com.nd.smartcan.core.restful.Status;
import com.nd.smartcan.core.security.SecurityDelegate;
import com.nd.smartcan.frame.dao.GlobalHttpConfig;
import com.nd.smartcan.frame.smtDao.DaoHeader;
import com.nd.smartcan.frame.smtDao.DaoRequest;
import com.nd.smartcan.frame.smtDao.DaoResponse;
import com.nd.smartcan.frame.smtDao.DaoUtils;
import com.nd.smartcan.frame.smtDao.IDaoInterceptor;
import com.nd.smartcan.frame.smtDao.preprocess.ExtendedRequestDelegateImp;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DaoNetWorkInterceptor implements IDaoInterceptor {
    private static final String TAG = DaoNetWorkInterceptor.class.getSimpleName();

    public DaoNetWorkInterceptor() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public DaoResponse intercept(IDaoChain chain) throws ResourceException {


        DaoRequest request = chain.request();
        SecurityDelegate.getInstance().doIntercept();

        //URL编码
        String newUrl = getNewUrl(request);

        // 创建自定义http报文头
        DaoHeader.Builder newHeader = getNewHeader(request, chain);
        // The request is rebuilt here so the delegate below wraps a request that already has the
        // rewritten URL and headers.
        request = request.newBuilder().url(newUrl).headers(newHeader.build()).build();
        ExtendedRequestDelegateImp extendedRequestDelegateImp = new ExtendedRequestDelegateImp(newHeader, request);

        //鉴权相关
        SecurityDelegate.getInstance().handleBeforeSend(extendedRequestDelegateImp);
        //最终的鉴权相关插件
        SecurityDelegate.getInstance().finalHandleBeforeSend(extendedRequestDelegateImp);

        // Runs after the security handlers, so the Authorization header is removed even if they
        // added one. The request is then built from newHeader again, so header changes from all
        // these steps reach the request that is sent.
        checkCleanAuth(request.extendInfo(), newHeader);
        //再一次赋值
        request = request.newBuilder().url(newUrl).headers(newHeader.build()).build();
        //发送请求，获取IData数据
        INetWorkImp netWorkImp = new INetWorkImp();
        int retryTime = 0;
        IData data = null;
        DaoResponse daoResponse = null;
        // The body string is computed once and reused for every attempt in the loop.
        String body = request.body() == null ? null : request.body().toString();
        try {
            do {
                data = netWorkImp.request(request.url(), request.method(), request.headers(), body, request.extendInfo(), chain);
                // A null result ends the call with a null DaoResponse and no retry.
                if (null == data) {
                    //没有返回数据
                    return daoResponse;
                }

                int responseCode = data.getCode();

                // Only the HTTP code decides success here; data.isSuccess() is used only for the
                // returned DaoResponse.
                boolean isSuccess = responseCode >= 200 && responseCode <= 299;

                if ( isSuccess ) {
                    //response success, break
                    break;
                }

                // The retry check gets a new encoded copy of the current request's headers, not
                // the newHeader builder.
                DaoHeader.Builder builder = getBuilder(request);
                ExtendedRequestDelegateImp requestDelegate = new ExtendedRequestDelegateImp(builder, request);
                // retry
                boolean isRetry = canRetry(chain, data, responseCode, requestDelegate);
                if (!isRetry) {
                    // will not retry, break
                    break;
                }

                // can retry
                retryTime += 1;

                // reach max request time
                if (retryTime > chain.maxRetryTime()) {
                    // With maxRetryTime 2, the first two failures raise retryTime to 1 and 2 and
                    // send again; the third failure makes it 3 and breaks, so at most three
                    // requests go out.
                    break;
                }

                // reset request to retry
                DaoRequest resetRequest = requestDelegate.getResetRequest(true);
                // When the delegate gives no reset request, the same request is sent again.
                if ( resetRequest != null ) {
                    request = resetRequest;
                }
                // reach no max times, retry
                Logger.i(TAG, "业务接收异常要进行重试 " + retryTime + " 请求地址是 ");
            } while (true);

        } catch (IOException e) {
            // An IOException on any attempt becomes a ResourceException with status code 1000; the
            // logged URL is the one built before the loop.
            Logger.e(TAG, newUrl + " " + e.getMessage());
            Status status = new Status(1000, e.getMessage());
            throw new ResourceException(status);
        }

        // data is the last result, so a non-2xx response that was not retried, or ran out of
        // retries, is returned as a DaoResponse instead of being thrown.
        if (data != null) {
            daoResponse = new DaoResponse.Builder().source(data.getResponseMessage()).code(data.getCode()).isSuccess(data.isSuccess()).otherMessage(data.getOtherMessage()).build();
        }
        return daoResponse;
    }


    /**
     * To determine whether can retry
     *
     * @param chain       request chain
     * @param data        data from server
     * @param responseCode response code
     * @param requestDelegate  request
     * @return if need to retry return true, otherwise false
     */
    public boolean canRetry(IDaoChain chain, IData data, int responseCode, ExtendedRequestDelegateImp requestDelegate) {

        // 配置为 true 时才考虑进行重试
        if (chain.retryOnConnectionFailure()) {

            // Location and the message come from the raw okhttp Response when there is one;
            // without it, the plugins get a null Location and an empty message.
            String newUrl = null;
            String otherMsg = "";
            if (data.getResponse() != null) {
                newUrl = data.getResponse().header("Location");
                otherMsg = data.getResponse().message();
            }

            boolean isShouldRetryByCode = SecurityDelegate.isShouldRetryByCode(requestDelegate, responseCode, newUrl);

            // specify plugin as determined whether it is need to retry
            if (isShouldRetryByCode) {

                Status status = new Status(responseCode, otherMsg);
                ResourceException exception = new ResourceException(status);
                // The built error goes to handleError with false as its last argument, and only a
                // result of 1 means retry; any other result, or a false from an earlier check,
                // means no retry.
                int handleErrorResult = SecurityDelegate.getInstance().handleError(requestDelegate, exception, false);
                if (handleErrorResult == 1) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Placeholders are filled first and the result is encoded by DaoUtils.httpUrlEncode. That
     * encoded URL, a copy of the headers and extendInfo then go to DaoUtils.getAfterDnsString,
     * whose result is the URL that is sent.
     */
    private String getNewUrl(DaoRequest request) {
        String newUrl = replaceUrlWithParam(request.url(), request.params());
        newUrl = DaoUtils.httpUrlEncode(newUrl);
        return DaoUtils.getAfterDnsString(request.headers().newBuilder(), request.extendInfo(), newUrl);
    }


    private String replaceUrlWithParam(String url, DaoHeader params) {
        String newUrl = url;
        if (null == url) {
            return null;
        }
        //将 java 代码里配置的替换参数替换到url里
        List<String> keys = GlobalHttpConfig.getKeys();
        if (null != keys && keys.size() > 0) {
            for (String key : keys) {
                Object value = GlobalHttpConfig.getArgument(key);
                if (null == value) {
                    value = "";
                }
                // Global values are applied before request params, so a key defined in both gets
                // the global value because its placeholder is already gone.
                newUrl = newUrl.replace("${" + key + "}", value.toString());
            }
        }

        //将 params 参数替换到url里
        if (null != params && params.size() > 0) {
            Set<String> paramsKey = params.names();
            for (String key : paramsKey) {
                String value = params.get(key);
                if (null == value) {
                    value = "";
                }
                newUrl = newUrl.replace("${" + key + "}", value);
            }
        }
        //去除URL中未被替换的变量字段
        newUrl = newUrl.replaceAll("\\$\\{[^}]*\\}", "");
        //去掉URL中空参数
        String subUrl = newUrl.substring(newUrl.indexOf("?") + 1);
        StringBuilder sb = new StringBuilder();
        String[] split = subUrl.split("&");
        for (String s : split) {
            if (!s.endsWith("=")) {
                sb.append(s).append("&");
            }
        }

        String paramsSrc = sb.toString();
        String paramsStr;
        // Strips the trailing & left by the loop; if every parameter was empty, the URL ends with
        // a bare ?.
        if (paramsSrc.endsWith("&")) {
            paramsStr = paramsSrc.substring(0, paramsSrc.length() - 1);
        } else {
            paramsStr = paramsSrc;
        }
        newUrl = newUrl.substring(0, newUrl.indexOf("?") + 1) + paramsStr;
        return newUrl;
    }

    /**
     * 根据请求生成新的http头，包括 Host、User-Agent、默认头及MAF扩展头
     */
    public DaoHeader.Builder getNewHeader(DaoRequest request, IDaoInterceptor.IDaoChain chain) {

        DaoHeader addHeader = request.extendInfo();
        // 根据请求报文头设置http头
        DaoHeader.Builder newBuilder = getBuilder(request);
        setHost(request.url(), newBuilder);
        addUserAgent(request, addHeader, newBuilder);
        addDefaultHeader(newBuilder);
        // The _maf_header extras are added last so they can be checked against every header added
        // before them.
        addMAFHeader(addHeader, newBuilder);
        return newBuilder;
    }

    private boolean setHost(String newUrl, DaoHeader.Builder newHeader) {
        // Host 中需要带端口号
        boolean success = false;
        try {
            URL url = new URL(newUrl);
            String host = url.getHost();
            int port = url.getPort();
            if (port >= 0) {
                host += ":" + port;
            }
            newHeader.set("Host", host);
            success = true;
        } catch (Exception e) {
            // A malformed URL only logs a warning; no Host is set and false is returned.
            Logger.w("DaoPreProcessInterceptor", e.getMessage());
        }
        return success;
    }

    private void checkCleanAuth(DaoHeader extraHeader, DaoHeader.Builder newHeader) {
        // 是否清除 Authorization Header
        // 获取_maf_no_authorization字段
        if (extraHeader == null || newHeader == null) {
            return;
        }
        String isClean = extraHeader.get("_maf_no_authorization");
        if (isClean != null) {
            // true in any letter case, such as TRUE, removes every Authorization header; any other
            // value leaves the headers as they are.
            boolean isTrue = "true".equalsIgnoreCase(isClean);
            if (isTrue) {
                newHeader.removeAll("Authorization");
            }
        }
    }


    /**
     * 若扩展信息中指定了 user-agent，则追加到默认 user-agent 后再添加到头中
     */
    private void addUserAgent(DaoRequest request, DaoHeader addHeader, DaoHeader.Builder newHeader) {
        if (addHeader == null)
            return;
        String value = ClientResourceUtils.getMafUserAgent(request.context());
        String ua = addHeader.get("_maf_user_agent");
        String agentValue = null;
        // Without a non-empty _maf_user_agent, no User-Agent header is added here; the default
        // agent is used only as the base to append to.
        if (!TextUtils.isEmpty(ua)) {
            agentValue = ClientResourceUtils.appendUserAgent(value, ua);
            newHeader.add(Uri.encode("User-Agent", DaoUtils.ALLOW_STRING), agentValue);
        }
    }

    /**
     * 设置默认的头，包括使用的语言。
     */
    private void addDefaultHeader(DaoHeader.Builder newHeader) {
        newHeader.add(Uri.encode("Accept-Language", DaoUtils.ALLOW_STRING), Uri.encode(ClientResourceUtils.getAppMafAcceptLanguage(), DaoUtils.ALLOW_STRING));
        newHeader.add(Uri.encode("Accept", DaoUtils.ALLOW_STRING), Uri.encode("application/json", DaoUtils.ALLOW_STRING));
        // 设备标识
        String sdpFp = Tools.getPhoneIMEIorESN(Tools.getContext());
        // A missing device identifier is sent as an empty X-SDP-FP value, so the header is still
        // added.
        if ( null == sdpFp ){
            Logger.d( TAG, "sdpFp is null" );
            sdpFp = "";
        }
        newHeader.add(Uri.encode("X-SDP-FP", DaoUtils.ALLOW_STRING), Uri.encode(sdpFp, DaoUtils.ALLOW_STRING));
    }

    /**
     * 增加已支持MAF新规范的头
     */
    private void addMAFHeader(DaoHeader addHeader, DaoHeader.Builder newHeader) {
        if (addHeader == null)
            return;
        // 额外支持的http header需要rfc检测
        String mafHeaders = addHeader.get("_maf_header");
        if (!TextUtils.isEmpty(mafHeaders)) {
            try {
                // _maf_header is parsed as a JSON object whose entries become extra headers; if
                // parsing throws an IOException, the stack trace is printed and no extras are
                // added.
                Map<String, Object> stringMap = JsonUtils.json2map(mafHeaders);
                //请求头中已经存在添加的key，则逐个剔除掉
                DaoHeader headers = newHeader.build();
                Set<String> names = headers.names();
                for (String headName : names) {
                    // Names already present in the builder, such as Accept, are dropped from the
                    // map, so existing headers win over the extras.
                    if (stringMap.containsKey(headName)) {
                        Object removedValue = stringMap.remove(headName);
                        Log.i(TAG, "Extra Headed is duplicated. Ignored!!! key=" + headName + " value=" + removedValue);
                    }
                }

                // Extras are encoded keeping the characters from getCharsInASCII20To126 instead of
                // DaoUtils.ALLOW_STRING.
                final String allowString = ClientResourceUtils.getCharsInASCII20To126();
                for (Map.Entry<String, Object> head : stringMap.entrySet()) {
                    String key = head.getKey();
                    Object value = head.getValue();
                    // Non-string JSON values such as numbers or nested objects, and RFC-defined
                    // names, are skipped and only logged.
                    if (value != null && value instanceof String) {
                        if (!ClientResourceUtils.isRfcDefinedHeadField(key)) {
                            newHeader.add(Uri.encode(key, allowString), Uri.encode((String) value, allowString));
                            Log.i(TAG, "new extra header added, " + key + ":" + value);
                        } else {
                            Log.i(TAG, "can not add head when head is rfc defined!!!key = " + key + " value = " + value);
                        }
                    } else {
                        Log.i(TAG, "key or value is not String");
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @NonNull
    private DaoHeader.Builder getBuilder(DaoRequest request) {
        String[] opHead;
        // A new builder is filled through opHead, so entries with a null value and RFC-defined
        // names are dropped and the rest are encoded.
        DaoHeader.Builder newBuilder = new DaoHeader.Builder();
        DaoHeader data = request.headers();
        if (null != data && data.size() > 0) {
            Set<String> keys = data.names();
            for (String key : keys) {
                opHead = opHead(DaoUtils.ALLOW_STRING, key, data.get(key));
                if (opHead != null && opHead.length == 2) {
                    newBuilder.add(opHead[0], opHead[1]);
                }
            }
        }
        return newBuilder;
    }

    /**
     * 对指定的http头进行通用编码处理
     *
     * @param allowString 编码时允许保留的字符
     * @param name  原头部字段
     * @param value 原头部对象
     * @return 编码后的头部，以长度为2的字符串数组形式返回，字段或值为空、或为RFC定义的头时返回null.
     */
    private String[] opHead(String allowString, String name, String value) {
        String[] data = null;
        if (null != name && null != value && !ClientResourceUtils.isRfcDefinedHeadField(name)) {

            // Uri.encode percent-encodes every character outside its own unreserved set and
            // allowString, for both the name and the value.
            String eKey = Uri.encode(name, allowString);
            String eValue = Uri.encode(value, allowString);
            data = new String[]{eKey, eValue};
        }
        return data;
    }
}
