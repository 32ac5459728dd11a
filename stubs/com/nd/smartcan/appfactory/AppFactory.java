/*
 * init clears all state and rebuilds it: page and configuration maps by device language, then one
 * component per announced entry whose android class loads, then onInit, afterInit and
 * afterInitByAsyn over all components, each pass finished before the next. Events, pages and data
 * queries are later dispatched from these maps.
 */
package com.nd.smartcan.appfactory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;
import com.nd.smartcan.appfactory.component.ComponentBase;
import com.nd.smartcan.appfactory.component.ICallBackListener;
import com.nd.smartcan.appfactory.dataProvider.outInterface.IDataCenter;
import com.nd.smartcan.appfactory.dataProvider.outInterface.IKvDataProvider;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;
import com.nd.smartcan.appfactory.vm.PageUri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the host framework. It does the host's part and no more: it reads the generated
 * announce list, page table and component configuration (the G_* classes), creates each announced
 * component whose Android class the app holds, routes cmp:// pages and events to components, and
 * keeps the components' data providers. A page of a component the app does not hold is recorded
 * and logged, not faked.
 */
public final class AppFactory implements IApfApplication, IApfEvent, IDataCenter {

    private static final String TAG = "AppFactory";
    private static final String GENERATE = "com.nd.smartcan.appfactory.generate.G_";
    private static final AppFactory INSTANCE = new AppFactory();

    private Context context;
    private final Map<String, ComponentBase> components = new LinkedHashMap<>();
    private final List<String> announced = new ArrayList<>();
    private Map<String, Object> pages = Collections.emptyMap();
    private Map<String, Object> configs = Collections.emptyMap();
    /** event name -> (component id -> [method, sync]) */
    private final Map<String, Map<String, Object[]>> events = new LinkedHashMap<>();
    private final List<IKvDataProvider> providers = new ArrayList<>();
    private final List<String> unhandledPages = new ArrayList<>();

    private AppFactory() {
    }

    public static AppFactory instance() {
        return INSTANCE;
    }

    /** Reads the generated configuration and starts every announced component the app holds. */
    @SuppressWarnings("unchecked")
    public synchronized void init(Context ctx) {
        context = ctx.getApplicationContext();
        components.clear();
        announced.clear();
        events.clear();
        providers.clear();
        unhandledPages.clear();
        pages = load("pages_pages");
        configs = load("components_android_config_data");
        Map<String, Object> announce = create(GENERATE + "app_announce");
        List<Map<String, Object>> natives = announce == null ? null : (List<Map<String, Object>>) announce.get("native");
        if (natives != null) {
            for (Map<String, Object> entry : natives) {
                Map<String, Object> cmp = (Map<String, Object>) entry.get("component");
                String id = cmp.get("namespace") + "." + cmp.get("name");
                announced.add(id);
                Object android = entry.get("android");
                // An entry without an android class name still counts as announced but gets no
                // component.
                if (android instanceof String && !((String) android).isEmpty()) {
                    ComponentBase component = newComponent((String) android);
                    if (component != null) {
                        component.setId(id);
                        component.setContext(context);
                        components.put(id, component);
                    }
                }
            }
        }
        for (ComponentBase c : new ArrayList<>(components.values())) {
            c.onInit();
        }
        for (ComponentBase c : new ArrayList<>(components.values())) {
            c.afterInit();
        }
        for (ComponentBase c : new ArrayList<>(components.values())) {
            c.afterInitByAsyn();
        }
    }

    private static ComponentBase newComponent(String className) {
        try {
            return (ComponentBase) Class.forName(className).newInstance();
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    private static Map<String, Object> create(String className) {
        try {
            return ((IJsonMapCreator) Class.forName(className).newInstance()).createMap();
        } catch (Exception e) {
            return null;
        }
    }

    /** G_<lang>_<name>, the language of the device (en, zhCN); zhCN where that one is missing. */
    private static Map<String, Object> load(String name) {
        Locale locale = Locale.getDefault();
        // For example a zh_CN locale gives zhCN, and an en_US locale gives en.
        String lang = "zh".equals(locale.getLanguage()) ? "zh" + locale.getCountry() : locale.getLanguage();
        Map<String, Object> map = create(GENERATE + lang + "_" + name);
        if (map == null) {
            map = create(GENERATE + "zhCN_" + name);
        }
        return map == null ? Collections.<String, Object>emptyMap() : map;
    }

    public Context getApplicationContext() {
        return context;
    }

    public IApfApplication getIApfApplication() {
        return this;
    }

    public IApfEvent getIApfEvent() {
        return this;
    }

    public IDataCenter getDataCenter() {
        return this;
    }

    public ComponentBase getComponent(String componentId) {
        return components.get(componentId);
    }

    /** Whether the announce list names this component, whether or not the app holds its class. */
    public boolean isComponentAnnounced(String componentId) {
        return announced.contains(componentId);
    }

    /** The page table entry of a page address (component, page_name, properties), or null. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getPageConfig(String pageUri) {
        return (Map<String, Object>) pages.get(pageUri);
    }

    /** The configuration of a component, or null when the configuration has no entry for it. */
    @SuppressWarnings("unchecked")
    public IConfigBean getConfigBean(String componentId) {
        Object entry = configs.get(componentId);
        if (!(entry instanceof Map)) {
            return null;
        }
        final Object properties = ((Map<String, Object>) entry).get("properties");
        if (!(properties instanceof Map)) {
            return null;
        }
        return new IConfigBean() {
            private List<Object> group(String group) {
                Object items = ((Map<String, Object>) properties).get(group);
                return items instanceof List ? (List<Object>) items : Collections.emptyList();
            }

            @Override
            public int getGroupItemCount(String group) {
                return group(group).size();
            }

            @Override
            public String getProperty(String group, int index, String key) {
                List<Object> items = group(group);
                Object item = index < items.size() ? items.get(index) : null;
                Object value = item instanceof Map ? ((Map<String, Object>) item).get(key) : null;
                return value == null ? null : value.toString();
            }
        };
    }

    public synchronized void registerEvent(Context ctx, String event, String componentId, String method, boolean sync) {
        Map<String, Object[]> receivers = events.get(event);
        if (receivers == null) {
            receivers = new LinkedHashMap<>();
            events.put(event, receivers);
        }
        receivers.put(componentId, new Object[]{method, sync});
    }

    @Override
    public void triggerEvent(final Context ctx, String event, final MapScriptable param) {
        Map<String, Object[]> receivers;
        synchronized (this) {
            // The receivers are copied under the lock, so delivery runs unlocked and a
            // registration made during delivery does not disturb the loop.
            receivers = events.containsKey(event) ? new LinkedHashMap<>(events.get(event)) : null;
        }
        if (receivers == null) {
            Log.i(TAG, "no component registered event " + event);
            return;
        }
        for (Map.Entry<String, Object[]> receiver : receivers.entrySet()) {
            final ComponentBase component = components.get(receiver.getKey());
            if (component == null) {
                continue;
            }
            final String method = (String) receiver.getValue()[0];
            // A sync receiver is called on the caller's thread; otherwise the call is posted to
            // the main looper.
            if ((Boolean) receiver.getValue()[1]) {
                ComponentBase.deliverEvent(component, ctx, method, param);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ComponentBase.deliverEvent(component, ctx, method, param);
                    }
                });
            }
        }
    }

    public void goPage(Context ctx, String uri) {
        PageUri pageUri = new PageUri(uri);
        ComponentBase component = components.get(pageUri.getComponentId());
        if (component == null) {
            unhandled(uri);
        } else {
            component.goPage(ctx, pageUri);
        }
    }

    public void goPageForResult(String uri, ICallBackListener listener) {
        PageUri pageUri = new PageUri(uri);
        ComponentBase component = components.get(pageUri.getComponentId());
        if (component == null) {
            unhandled(uri);
        } else {
            component.goPageForResult(pageUri, listener);
        }
    }

    private synchronized void unhandled(String uri) {
        Log.w(TAG, "no component of this app opens " + uri);
        unhandledPages.add(uri);
    }

    /** Pages asked for whose component the app does not hold, in order. */
    public synchronized List<String> getUnhandledPages() {
        return new ArrayList<>(unhandledPages);
    }

    @Override
    public synchronized void addKvDataProvider(IKvDataProvider provider) {
        providers.add(provider);
    }

    @Override
    public String query(String filter, Map<String, String> params) {
        List<IKvDataProvider> all;
        synchronized (this) {
            all = new ArrayList<>(providers);
        }
        for (IKvDataProvider provider : all) {
            // The first provider, in registration order, whose filter list names the filter
            // answers.
            if (provider.getFilterList() != null && provider.getFilterList().contains(filter)) {
                return provider.query(filter, params);
            }
        }
        return null;
    }
}
