package com.nd.smartcan.appfactory.component;

import android.content.Context;

import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;
import com.nd.smartcan.appfactory.vm.PageUri;
import com.nd.smartcan.appfactory.vm.PageWrapper;

/**
 * Stand-in for the framework's component base class. The host (AppFactory) creates each announced
 * component, gives it its id and the application context, and calls it.
 */
public abstract class ComponentBase {

    private String id;
    private Context context;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void onInit();

    public void afterInit() {
    }

    public void afterInitByAsyn() {
    }

    public PageWrapper getPage(Context context, PageUri pageUri) {
        return null;
    }

    public void goPage(Context context, PageUri pageUri) {
    }

    public void goPageForResult(PageUri pageUri, ICallBackListener listener) {
    }

    protected MapScriptable receiveEvent(Context context, String eventName, MapScriptable mapScriptable) {
        return null;
    }

    public void onDestroy() {
    }

    public void logOutEvent(MapScriptable mapScriptable) {
    }

    public void loginInEvent(MapScriptable mapScriptable) {
    }

    /** How the host hands a registered event to a component. */
    public static MapScriptable deliverEvent(ComponentBase component, Context context, String method, MapScriptable map) {
        return component.receiveEvent(context, method, map);
    }
}
