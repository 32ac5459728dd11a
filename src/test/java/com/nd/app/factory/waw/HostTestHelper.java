package com.nd.app.factory.waw;

import android.content.Context;
import android.os.Looper;

import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.component.ComponentBase;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the modules' tests share: waiting for background work, listening to host events. */
public final class HostTestHelper {

    private HostTestHelper() {
    }

    /** Idles the main looper until done holds (10 s at most): the network work runs on other threads. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Registers a component that keeps the maps of this event, in order. The host holds only the
     * components it created from the announce list, so the listener goes into it by reflection.
     */
    @SuppressWarnings("unchecked")
    public static List<MapScriptable> listen(Context context, String event) throws Exception {
        final List<MapScriptable> received = new CopyOnWriteArrayList<>();
        ComponentBase listener = new ComponentBase() {
            @Override
            public void onInit() {
            }

            @Override
            protected MapScriptable receiveEvent(Context context, String eventName, MapScriptable map) {
                received.add(map);
                return null;
            }
        };
        Field components = AppFactory.class.getDeclaredField("components");
        components.setAccessible(true);
        ((Map<String, ComponentBase>) components.get(AppFactory.instance())).put("test." + event, listener);
        AppFactory.instance().registerEvent(context, event, "test." + event, event, true);
        return received;
    }
}
