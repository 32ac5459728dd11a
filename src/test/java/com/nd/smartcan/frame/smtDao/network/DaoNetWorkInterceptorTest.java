/*
 * Checks the network interceptor when it runs as the last stage of a DAO chain. Each test builds a
 * request to the /echo endpoint and passes it through send() with a retry bound. It then checks
 * what the endpoint recorded in seen, or the response code or exception that came back. The status
 * field sets the code the endpoint answers with, so a test can drive the retry path.
 */
package com.nd.smartcan.frame.smtDao.network;

import com.nd.smartcan.core.restful.ResourceException;
import com.nd.smartcan.frame.smtDao.DaoHeader;
import com.nd.smartcan.frame.smtDao.DaoRequest;
import com.nd.smartcan.frame.smtDao.DaoResponse;
import com.nd.smartcan.frame.smtDao.IDaoInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/** The network stage of the DAO chain, against a local endpoint that records each request. */
@RunWith(RobolectricTestRunner.class)
public class DaoNetWorkInterceptorTest {

    private LocalServer server;
    /** Each request's URI ("uri") and headers (names in lower case). */
    private final List<Map<String, String>> seen = new ArrayList<>();
    /**
     * The endpoint's handler reads this for every answer; it is volatile so that a value set by a
     * test reaches the handler.
     */
    private volatile int status = 200;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        // Records the request URI and the first value of each header, then sends that same map
        // back as JSON with the current status.
        server.handle("/echo", ex -> {
            Map<String, String> request = new HashMap<>();
            request.put("uri", ex.getRequestURI().toString());
            for (Map.Entry<String, List<String>> header : ex.getRequestHeaders().entrySet()) {
                // Header names are lower-cased so the assertions can look them up in one form,
                // whatever case the client sent.
                request.put(header.getKey().toLowerCase(), header.getValue().get(0));
            }
            synchronized (seen) {
                seen.add(request);
            }
            LocalServer.json(ex, status, request);
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs only the interceptor under test. The chain supplies the request and the retry bound and
     * allows retry on connection failure, but proceed throws, so the network stage has to produce
     * the response itself.
     */
    private static DaoResponse send(final DaoRequest request, final int maxRetryTime) throws ResourceException {
        return new DaoNetWorkInterceptor().intercept(new IDaoInterceptor.IDaoChain() {
            @Override
            public DaoRequest request() {
                return request;
            }

            @Override
            public int maxRetryTime() {
                return maxRetryTime;
            }

            @Override
            public boolean retryOnConnectionFailure() {
                return true;
            }

            @Override
            public DaoResponse proceed(DaoRequest next) {
                throw new UnsupportedOperationException();
            }
        });
    }

    private DaoRequest.Builder echo(String rest) {
        return new DaoRequest.Builder().url(server.getUrl() + "/echo" + rest);
    }

    @Test
    public void placeholdersAreFilledAndEmptyParametersDropped() throws Exception {
        DaoHeader params = new DaoHeader.Builder().add("id", "42").add("a", "").build();
        // Expects ${id} to become 42, a= to be dropped for its empty value, b= to be dropped
        // because its placeholder has no parameter, and c=3 and the bare flag to stay in their
        // order.
        send(echo("/${id}?a=${a}&b=${missing}&c=3&flag").params(params).build(), 0);
        assertEquals("/echo/42?c=3&flag", seen.get(0).get("uri"));
    }

    @Test
    public void headersCarryHostLanguageDeviceSessionAndExtraMafHeaders() throws Exception {
        DaoHeader headers = new DaoHeader.Builder().add("X-Req", "r").add("Accept", "text/html").build();
        DaoHeader extend = new DaoHeader.Builder()
                .add("_maf_header", "{\"X-Extra\":\"v 1\",\"Accept\":\"text/plain\",\"Host\":\"other\",\"X-Num\":1}").build();
        DaoResponse response = send(echo("").headers(headers).extendInfo(extend).build(), 0);
        assertEquals(200, response.code());
        Map<String, String> sent = seen.get(0);
        // The Host sent is the server address without its scheme, not the Host given in
        // _maf_header.
        assertEquals(server.getUrl().substring("http://".length()), sent.get("host"));
        // Both the request's own Accept and the Accept in _maf_header give way to
        // application/json.
        assertEquals("application/json", sent.get("accept"));
        assertEquals("en-US", sent.get("accept-language"));
        assertEquals("", sent.get("x-sdp-fp"));
        assertEquals("r", sent.get("x-req"));
        // A string value from _maf_header is sent as it is, space included, while the numeric
        // X-Num value is not sent at all.
        assertEquals("v 1", sent.get("x-extra"));
        assertNull(sent.get("x-num"));
        // Without the _maf_no_authorization flag, the request carries a debug authorization for
        // user 10001.
        assertEquals("DEBUG userid=10001", sent.get("authorization"));
    }

    @Test
    public void authorizationIsRemovedWhenTheRequestAsks() throws Exception {
        DaoHeader extend = new DaoHeader.Builder().add("_maf_no_authorization", "TRUE").build();
        send(echo("").extendInfo(extend).build(), 0);
        assertNull(seen.get(0).get("authorization"));
    }

    @Test
    public void retriesStopAtTheBoundAndIoFailureIsStatus1000() throws Exception {
        status = 401;
        // With a bound of 2, a 401 is sent once and retried twice, 3 requests in all, and the last
        // 401 comes back as a failed response rather than an exception.
        DaoResponse response = send(echo("").build(), 2);
        assertEquals(401, response.code());
        assertFalse(response.isSuccess());
        assertEquals(3, seen.size());

        // a code the sign-in does not handle is not retried
        status = 500;
        seen.clear();
        assertEquals(500, send(echo("").build(), 2).code());
        assertEquals(1, seen.size());

        // With the server stopped, every try fails to connect, and the failure surfaces as a
        // ResourceException with status 1000 instead of a response.
        server.stop();
        try {
            send(echo("").build(), 2);
            fail();
        } catch (ResourceException e) {
            assertEquals(1000, e.getStatus().getCode());
        }
    }
}
