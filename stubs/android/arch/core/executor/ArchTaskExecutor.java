// Stand-in for android.arch.core.executor.ArchTaskExecutor (android.arch.core:runtime, which no
// registry serves). Room 1.1.1 calls these three members: a disk executor and the main-thread test.
package android.arch.core.executor;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ArchTaskExecutor {
    private static final ArchTaskExecutor sInstance = new ArchTaskExecutor();
    /**
     * The pool is fixed here; the library's setDelegate can replace it.
     */
    private final Executor mDiskIO = Executors.newFixedThreadPool(2);

    public static ArchTaskExecutor getInstance() {
        return sInstance;
    }

    public void executeOnDiskIO(Runnable runnable) {
        mDiskIO.execute(runnable);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
