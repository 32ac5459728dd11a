package com.nd.module_im.contactCache;

import com.nd.im.contactscache.ContactCacheType;

import java.util.concurrent.Callable;

import nd.sdp.android.im.sdk._IMManager;
import rx.Observable;

/**
 * Names of IM contacts, as the IM SDK knows them.
 */
public final class ContactCacheManagerProxy {

    private static final ContactCacheManagerProxy INSTANCE = new ContactCacheManagerProxy();

    private ContactCacheManagerProxy() {
    }

    public static ContactCacheManagerProxy getInstance() {
        return INSTANCE;
    }

    /** The contact's name, or the uri itself when the contact has none. */
    public Observable<CharSequence> getDisplayName(ContactCacheType type, final String uri) {
        return Observable.fromCallable(new Callable<CharSequence>() {
            @Override
            public CharSequence call() {
                String name = _IMManager.instance.getContactName(uri);
                return name == null || name.isEmpty() ? uri : name;
            }
        });
    }
}
