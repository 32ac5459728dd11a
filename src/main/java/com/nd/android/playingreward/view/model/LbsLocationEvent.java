package com.nd.android.playingreward.view.model;

import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

/**
 * A location update relayed from the host's event; the map may be null.
 */
public class LbsLocationEvent {

    private final MapScriptable mapScriptable;

    public LbsLocationEvent(MapScriptable mapScriptable) {
        this.mapScriptable = mapScriptable;
    }

    public MapScriptable getMapScriptable() {
        return mapScriptable;
    }
}
