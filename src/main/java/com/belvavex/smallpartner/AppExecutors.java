package com.belvavex.smallpartner;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's background executors: one thread for the database, a pool for the network.
 */
public class AppExecutors {
    /**
     * Database work runs on one thread, so its tasks run one at a time, in the order given.
     */
    private final Executor mDiskIO;
    /**
     * At most three network tasks run at once; others wait in the pool's queue.
     */
    private final Executor mNetworkIO;

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3));
    }

    /**
     * Lets other executors be passed in, such as ones that run tasks directly.
     */
    public AppExecutors(Executor diskIO, Executor networkIO) {
        this.mDiskIO = diskIO;
        this.mNetworkIO = networkIO;
    }

    public Executor getmDiskIO() {
        return mDiskIO;
    }

    public Executor networkIO() {
        return mNetworkIO;
    }
}
