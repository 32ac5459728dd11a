package com.nd.im.contactscache;

/**
 * Stand-in for the contacts cache's kinds of contact: only the agent (robot) kind the app asks for.
 */
public enum ContactCacheType {
    AGENT
}
