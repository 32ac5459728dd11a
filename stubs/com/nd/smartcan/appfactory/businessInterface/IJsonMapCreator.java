package com.nd.smartcan.appfactory.businessInterface;

import java.util.Map;

/**
 * Stand-in for the framework's generated-configuration interface: each G_* class builds one map.
 */
public interface IJsonMapCreator {
    Map<String, Object> createMap();
}
