package com.nd.sdp.imapp.fix;

/**
 * Stand-in for the host's hot-fix marker class. The app's classes keep a reference to it;
 * it has no members.
 */
public class Hack {
}
