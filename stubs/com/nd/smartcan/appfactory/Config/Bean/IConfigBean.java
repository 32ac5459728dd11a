package com.nd.smartcan.appfactory.Config.Bean;

/**
 * Stand-in for the framework's component configuration: groups of items, each item a set of
 * properties.
 */
public interface IConfigBean {
    int getGroupItemCount(String group);

    String getProperty(String group, int index, String key);
}
