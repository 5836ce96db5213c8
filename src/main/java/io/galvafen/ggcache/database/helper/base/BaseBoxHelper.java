package io.galvafen.ggcache.database.helper.base;

import java.util.concurrent.Callable;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * Access to the app's ObjectBox store. The Application only hands over how to open the store
 * ({@link #init(Callable)}); the store itself is opened on the first {@link #box(Class)} call, so
 * nothing touches ObjectBox's native library before the data is needed.
 */
public class BaseBoxHelper {

    private static Callable<BoxStore> storeFactory;

    private static volatile BoxStore boxStore;

    protected BaseBoxHelper() {
    }

    /**
     * Keeps {@code factory}, which opens the store when it is first needed.
     */
    public static synchronized void init(Callable<BoxStore> factory) {
        storeFactory = factory;
    }

    /**
     * The box of {@code entityClass}, opening the store first if needed.
     *
     * @throws IllegalStateException before {@link #init(Callable)} or when the store cannot be
     *                               opened
     */
    public static <T> Box<T> box(Class<T> entityClass) {
        return store().boxFor(entityClass);
    }

    private static BoxStore store() {
        BoxStore store = boxStore;
        if (store != null) {
            return store;
        }
        synchronized (BaseBoxHelper.class) {
            if (boxStore == null) {
                if (storeFactory == null) {
                    throw new IllegalStateException("BaseBoxHelper.init(Callable) has not been called");
                }
                try {
                    boxStore = storeFactory.call();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot open the ObjectBox store", e);
                }
                if (boxStore == null) {
                    throw new IllegalStateException("The ObjectBox store factory returned null");
                }
            }
            return boxStore;
        }
    }
}
