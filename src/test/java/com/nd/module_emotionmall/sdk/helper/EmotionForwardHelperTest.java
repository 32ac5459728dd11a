package com.nd.module_emotionmall.sdk.helper;

import android.content.Context;
import android.os.Looper;

import com.nd.module_emotion.smiley.sdk.manager.SmileyManager;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.component.ComponentBase;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import localserver.LocalServer;
import rx.functions.Action1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J22: forwarding an emotion triggers event_ims_message_forward with its IMAGE message. */
@RunWith(RobolectricTestRunner.class)
public class EmotionForwardHelperTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final MapScriptable[] received = new MapScriptable[1];

    @SuppressWarnings("unchecked")
    private void listen() throws Exception {
        ComponentBase listener = new ComponentBase() {
            @Override
            public void onInit() {
            }

            @Override
            protected MapScriptable receiveEvent(Context context, String eventName, MapScriptable map) {
                received[0] = map;
                return null;
            }
        };
        Field components = AppFactory.class.getDeclaredField("components");
        components.setAccessible(true);
        ((Map<String, ComponentBase>) components.get(AppFactory.instance())).put("test.forward", listener);
        AppFactory.instance().registerEvent(app, "event_ims_message_forward", "test.forward", "onForward", true);
    }

    private String forward(String code) throws Exception {
        received[0] = null;
        final Boolean[] done = {null};
        EmotionForwardHelper.forwardEmotion(app, code).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean ok) {
                done[0] = ok;
            }
        });
        for (int i = 0; i < 500 && done[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, done[0]);
        return (String) received[0].get("message");
    }

    @Test
    public void forwardSendsTheImageMessage() throws Exception {
        byte[] png;
        try (InputStream in = getClass().getResourceAsStream("/localserver/emotion.png")) {
            png = in.readAllBytes();
        }
        listen();
        LocalServer server = LocalServer.start(0);
        try {
            // not installed: the server's image, its cached copy read as gif
            assertEquals("[{\"content\":{\"image\":{\"smiley\":\"[smile:grin]\"},\"mime\":\"gif\",\"width\":48,"
                    + "\"height\":48,\"size\":" + png.length + "},\"content_type\":\"IMAGE\"}]", forward("[smile:grin]"));
            // installed, and unknown to the server: the local file, mime from its extension
            File dir = new File(app.getFilesDir(), "mine");
            dir.mkdirs();
            Files.write(new File(dir, "star.png").toPath(), png);
            SmileyManager.getInstance().install(app, "mine", dir.getAbsolutePath(), 10001, "product");
            assertEquals("[{\"content\":{\"image\":{\"smiley\":\"[mine:star]\"},\"mime\":\"png\",\"width\":48,"
                    + "\"height\":48,\"size\":" + png.length + "},\"content_type\":\"IMAGE\"}]", forward("[mine:star]"));
        } finally {
            server.stop();
        }
    }
}
