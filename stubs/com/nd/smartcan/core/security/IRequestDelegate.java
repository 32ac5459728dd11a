package com.nd.smartcan.core.security;

/**
 * Stand-in for the framework's request view that security handlers get: they set headers on it.
 */
public interface IRequestDelegate {

    void setHeader(String name, String value);
}
