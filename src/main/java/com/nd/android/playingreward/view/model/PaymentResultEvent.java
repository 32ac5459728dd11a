package com.nd.android.playingreward.view.model;

import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

/**
 * A payment result of this component's own payments, relayed from the host's event.
 */
public class PaymentResultEvent {

    private final MapScriptable mapScriptable;

    public PaymentResultEvent(MapScriptable mapScriptable) {
        this.mapScriptable = mapScriptable;
    }

    public MapScriptable getMapScriptable() {
        return mapScriptable;
    }
}
