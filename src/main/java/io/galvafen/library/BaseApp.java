package io.galvafen.library;

import android.app.Application;

/**
 * Base Application of the library: keeps the running instance, so helpers without a context of
 * their own can reach the application through {@link #me()}.
 */
public abstract class BaseApp extends Application {

    private static BaseApp instance;

    /**
     * The running application; null before its onCreate.
     */
    public static BaseApp me() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
