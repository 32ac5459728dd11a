package com.nd.smartcan.appfactory.dataProvider.outInterface;

import java.util.Map;

/**
 * Stand-in for the framework's data center: keeps the components' data providers and answers a
 * query by filter (null when no provider names it).
 */
public interface IDataCenter {
    void addKvDataProvider(IKvDataProvider provider);

    String query(String filter, Map<String, String> params);
}
