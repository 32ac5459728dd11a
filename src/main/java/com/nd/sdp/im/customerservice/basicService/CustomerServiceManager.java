/*
 * Process-wide holder of the customer-service HTTP client and conversation store. The HTTP client
 * is made once with the singleton. The store is opened lazily on the first getAppConvStore call.
 * It is reopened, after the old one is closed, whenever the application context reported by
 * AppFactory is a different object from the one it was opened with.
 */
package com.nd.sdp.im.customerservice.basicService;

import android.content.Context;

import com.nd.sdp.im.customerservice.basicService.db.AppConvStore;
import com.nd.sdp.im.customerservice.basicService.db.AppConvStoreImpl;
import com.nd.sdp.im.customerservice.basicService.http.ConversationApi;
import com.nd.sdp.im.customerservice.basicService.http.ConversationHttpClient;
import com.nd.smartcan.appfactory.AppFactory;

/**
 * Entry of the customer-service services: the HTTP API and the app's conversation store.
 */
public final class CustomerServiceManager {

    private static final String DB_NAME = "im_customer_service.db";
    private static final CustomerServiceManager INSTANCE = new CustomerServiceManager();

    private final ConversationApi httpService = new ConversationHttpClient();
    private AppConvStore appConvStore;
    private Context storeContext;

    private CustomerServiceManager() {
    }

    public static CustomerServiceManager getInstance() {
        return INSTANCE;
    }

    public ConversationApi getHttpService() {
        return httpService;
    }

    /** The store of the running application; a new application opens its own. */
    public synchronized AppConvStore getAppConvStore() {
        // The method is synchronized, so two threads cannot each open a store at once and leave
        // one of them unclosed.
        Context context = AppFactory.instance().getApplicationContext();
        // Compares contexts by identity: any different Context object closes the old store and
        // opens a new one.
        if (appConvStore == null || storeContext != context) {
            if (appConvStore != null) {
                // The old store is closed before the field is replaced, so its database is
                // released rather than dropped while still open.
                appConvStore.close();
            }
            appConvStore = new AppConvStoreImpl(context, DB_NAME);
            storeContext = context;
        }
        return appConvStore;
    }
}
