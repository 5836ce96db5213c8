package io.galvafen.utils.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work on the main thread or on a shared background pool.
 */
public final class Tasks {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "galvafen-task-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    private Tasks() {
    }

    /**
     * A handler on the main thread.
     */
    public static Handler handler() {
        return MAIN_HANDLER;
    }

    /**
     * Runs {@code task} at once when called on the main thread, otherwise posts it there.
     */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }

    /**
     * Runs {@code task} on a background thread of the shared pool.
     */
    public static void runOnThreadPool(Runnable task) {
        POOL.execute(task);
    }
}
