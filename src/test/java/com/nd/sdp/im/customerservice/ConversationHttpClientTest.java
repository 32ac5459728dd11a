/*
 * Calls each ConversationHttpClient method directly against a LocalServer and checks the parsed
 * beans. These cover business lists, starting, finding and transferring conversations, and asking
 * the AI a question. The second test checks that a missing conversation and an unreachable server
 * both surface as DaoException, each with its own code.
 */
package com.nd.sdp.im.customerservice;

import com.nd.sdp.im.customerservice.basicService.http.ConversationHttpClient;
import com.nd.sdp.im.customerservice.basicService.http.bean.AIQuestionReqArg;
import com.nd.sdp.im.customerservice.basicService.http.bean.BusinessInfo;
import com.nd.sdp.im.customerservice.basicService.http.bean.ConversationInfo;
import com.nd.smartcan.frame.exception.DaoException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Each ConversationHttpClient call through RestDao and the DAO chain, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class ConversationHttpClientTest {

    private LocalServer server;
    /**
     * One client per test instance, and each call returns its result directly.
     */
    private final ConversationHttpClient client = new ConversationHttpClient();

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void callsReachTheServer() throws Exception {
        List<BusinessInfo> businesses = client.getBusiness("waw-help").getBusinessList();
        assertEquals(3, businesses.size());
        BusinessInfo first = businesses.get(0);
        assertEquals("waw-help", first.getAppKey());
        assertEquals(101, first.getBizId());
        assertEquals("Account", first.getName());
        // Icon paths come back as full URLs on the running server.
        assertEquals(server.getUrl() + "/customerservice/icons/customerservice-icon-blue.png", first.getIcon());
        assertTrue(client.getBusiness("waw-none").getBusinessList().isEmpty());

        ConversationInfo conv = (ConversationInfo) client.initConversation("waw-help", 101);
        String id = conv.getConversationID();
        assertEquals("waw-help", conv.getAppKey());
        assertEquals(101, conv.getGroupID());
        assertFalse(conv.isHumanServiceExist());
        // the open conversation comes back; another business gets its own
        assertEquals(id, client.initConversation("waw-help", 101).getConversationID());
        assertNotEquals(id, client.initConversation("waw-help", 102).getConversationID());

        assertEquals(id, client.findConversation(id).getConversationID());
        // An unknown id finds null, while getConversation in the next test throws for one.
        assertNull(client.findConversation("cs-none"));

        // The question has stray spaces and a lower-case start, yet it still gets the stored
        // answer.
        assertEquals("Open Settings, then Account, then Reset password.",
                client.askQuestion(new AIQuestionReqArg(id, " how do I reset my password? ")).getAnswer());
        // A question with no stored answer comes back with a null answer rather than an error.
        assertNull(client.askQuestion(new AIQuestionReqArg(id, "Where are you?")).getAnswer());

        client.transferConversation(id);
        // After the transfer, the conversation reports human service.
        assertTrue(((ConversationInfo) client.getConversation(id)).isHumanServiceExist());
    }

    @Test
    public void failuresBecomeDaoExceptionsWithTheirCode() throws Exception {
        try {
            client.getConversation("cs-none");
            fail();
        } catch (DaoException e) {
            // getConversation turns the server's 404 into the exception's code.
            assertEquals(404, e.getCode());
        }
        server.stop();
        try {
            client.getBusiness("waw-help");
            fail();
        } catch (DaoException e) {
            // With the server stopped there is no HTTP status, and the failure carries code 1000.
            assertEquals(1000, e.getCode());
        }
    }
}
