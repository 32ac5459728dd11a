package com.nd.smartcan.appfactory.nativejs.util;

import java.util.HashMap;

/**
 * Stand-in for the framework's event and page parameter map: a plain HashMap.
 */
public class MapScriptable<K, V> extends HashMap<K, V> {
}
