/*
 * Forwards emotion codes through EmotionForwardHelper and checks the message carried by the
 * event_ims_message_forward event it triggers. forward subscribes to the returned Boolean stream,
 * polls until a value arrives, requires it to be true and returns the message string of the first
 * captured event. Two codes are checked: one that only the server has, and one installed locally
 * through SmileyManager.
 */
package com.nd.module_emotionmall.sdk.helper;

import android.content.Context;

import com.nd.module_emotion.smiley.sdk.manager.SmileyManager;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import localserver.LocalServer;
import rx.functions.Action1;

import static com.nd.app.factory.waw.HostTestHelper.listen;
import static com.nd.app.factory.waw.HostTestHelper.waitFor;
import static org.junit.Assert.assertEquals;

/** Forwarding an emotion triggers event_ims_message_forward with its IMAGE message. */
@RunWith(RobolectricTestRunner.class)
public class EmotionForwardHelperTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Holds the events captured by listen. It must be set before forward runs; forward clears it
     * first, so index 0 is the event of that call.
     */
    private List<MapScriptable> received;

    private String forward(String code) throws Exception {
        received.clear();
        // A one-slot array lets the callback hand back its value; null means no value has arrived
        // yet.
        final Boolean[] done = {null};
        EmotionForwardHelper.forwardEmotion(app, code).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean ok) {
                done[0] = ok;
            }
        });
        waitFor(() -> done[0] != null);
        assertEquals(Boolean.TRUE, done[0]);
        return (String) received.get(0).get("message");
    }

    @Test
    public void forwardSendsTheImageMessage() throws Exception {
        byte[] png;
        // Read for its length, which both expected messages give as size, so the server's image
        // for [smile:grin] must be these same bytes.
        try (InputStream in = getClass().getResourceAsStream("/localserver/emotion.png")) {
            png = in.readAllBytes();
        }
        // Registered before the server starts and before any forward, so no event is missed.
        received = listen(app, "event_ims_message_forward");
        LocalServer server = LocalServer.start(0);
        try {
            // not installed: the server's image, its cached copy read as gif
            assertEquals("[{\"content\":{\"image\":{\"smiley\":\"[smile:grin]\"},\"mime\":\"gif\",\"width\":48,"
                    + "\"height\":48,\"size\":" + png.length + "},\"content_type\":\"IMAGE\"}]", forward("[smile:grin]"));
            // installed, and unknown to the server: the local file, mime from its extension
            File dir = new File(app.getFilesDir(), "mine");
            dir.mkdirs();
            Files.write(new File(dir, "star.png").toPath(), png);
            // Installs the directory as package mine for user 10001 in the product environment, so
            // [mine:star] resolves to star.png.
            SmileyManager.getInstance().install(app, "mine", dir.getAbsolutePath(), 10001, "product");
            assertEquals("[{\"content\":{\"image\":{\"smiley\":\"[mine:star]\"},\"mime\":\"png\",\"width\":48,"
                    + "\"height\":48,\"size\":" + png.length + "},\"content_type\":\"IMAGE\"}]", forward("[mine:star]"));
        } finally {
            server.stop();
        }
    }
}
