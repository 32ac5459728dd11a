package com.nd.android.im.orgtree_adapter;

/**
 * Stand-in for the organisation-tree adapter's user: its uid.
 */
public interface IUser {

    long getUid();
}
