package com.nd.sdp.im.common.executor;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Stand-in for the IM common executor: the schedulers for disk and network work, over RxJava's
 * own.
 */
public final class ImComExecutor {

    private static final ImComExecutor INSTANCE = new ImComExecutor();

    private ImComExecutor() {
    }

    public static ImComExecutor getInstance() {
        return INSTANCE;
    }

    public Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    public Scheduler getNetScheduler() {
        return Schedulers.io();
    }
}
