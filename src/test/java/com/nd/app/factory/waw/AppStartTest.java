package com.nd.app.factory.waw;

import android.content.Context;
import android.widget.FrameLayout;

import com.nd.ele.android.exp.main.ExamPlayerComponent;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;
import com.nd.smartcan.appfactory.vm.PageUri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The Application starts the host, which creates and calls the announced components. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void hostCreatesAnnouncedComponentsAndRoutesEventsAndPages() {
        Context app = RuntimeEnvironment.getApplication();
        AppFactory host = AppFactory.instance();
        assertSame(app, host.getApplicationContext());
        ExamPlayerComponent player = (ExamPlayerComponent) host.getComponent("com.nd.sdp.component.elearning-exam-player");
        assertEquals("com.nd.sdp.component.elearning-exam-player", player.getId());
        assertSame(app, player.getContext());
        // a component the app does not hold is announced but not created
        assertTrue(host.isComponentAnnounced("com.nd.social.backpack"));
        assertNull(host.getComponent("com.nd.social.backpack"));

        // an event reaches the component that registered it; other events reach no one
        FrameLayout container = new FrameLayout(app);
        MapScriptable<String, Object> map = new MapScriptable<>();
        map.put("question", "{\"content\":{\"items\":[{\"prompt\":\"Q\",\"choices\":[]}]}}");
        map.put("fl_container", container);
        host.triggerEvent(app, "show_quiz_player_view_other", map);
        assertEquals(0, container.getChildCount());
        host.getIApfEvent().triggerEvent(app, "show_quiz_player_view", map);
        assertEquals(1, container.getChildCount());

        // a page of a component the app does not hold is recorded, not opened
        host.goPage(app, "cmp://com.nd.social.im/chat?id=1");
        assertEquals("cmp://com.nd.social.im/chat?id=1", host.getUnhandledPages().get(0));
        PageUri uri = new PageUri("cmp://com.nd.social.playingreward/prAwardList?to_uid=5&object_id=a%20b");
        assertEquals("com.nd.social.playingreward", uri.getComponentId());
        assertEquals("prAwardList", uri.getPageName());
        assertEquals("a%20b", uri.getParam().get("object_id"));
        assertTrue(new PageUri("cmp://x/y").getParam().isEmpty());
    }
}
