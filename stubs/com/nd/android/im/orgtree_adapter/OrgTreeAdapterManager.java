package com.nd.android.im.orgtree_adapter;

import com.nd.smartcan.accountclient.UCManager;

/**
 * Stand-in for the organisation-tree adapter manager (sign-in, not rebuilt): its sign-in adapter
 * answers the signed-in user of the shared session (UCManager, setting waw.uid).
 */
public final class OrgTreeAdapterManager {

    private static final OrgTreeAdapterManager INSTANCE = new OrgTreeAdapterManager();

    private final UcOrgAdapter ucOrgAdapter = new UcOrgAdapter();

    private OrgTreeAdapterManager() {
    }

    public static OrgTreeAdapterManager getInstances() {
        return INSTANCE;
    }

    public UcOrgAdapter getUcOrgAdapter() {
        return ucOrgAdapter;
    }

    public static final class UcOrgAdapter {

        public IUser getCurrUser() {
            final long uid = UCManager.getInstance().getCurrentUserId();
            return new IUser() {
                @Override
                public long getUid() {
                    return uid;
                }
            };
        }
    }
}
