package com.nd.smartcan.appfactory.dataProvider.outInterface;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the framework's key-value data provider: a component answers queries for the
 * filters it names.
 */
public interface IKvDataProvider {
    String getProviderName();

    List<String> getFilterList();

    String query(String filter, Map<String, String> params);
}
