package com.nd.smartcan.appfactory.vm;

/**
 * Stand-in for the framework's page wrapper, which a component may build for a page. The
 * components here build none.
 */
public class PageWrapper {
}
