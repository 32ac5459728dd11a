package com.nd.smartcan.appfactory;

import android.content.Context;

import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

/**
 * Stand-in for the framework's event bus between components.
 */
public interface IApfEvent {
    void triggerEvent(Context context, String event, MapScriptable param);
}
