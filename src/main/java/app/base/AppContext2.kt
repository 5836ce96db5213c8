package app.base

import io.galvafen.library.BaseApp

/**
 * 基础 Application
 *
 */
public abstract class AppContext2 : BaseApp() {

    /**
     * 返回 app的Context 单例
     *
     * @return 返回 AppContext2
     */
    public companion object {
        /**
         * Casts the shared BaseApp instance, so it throws if the Application is not an
         * AppContext2.
         */
        @JvmStatic
        public fun getInstance(): AppContext2 =
                BaseApp.me() as AppContext2
    }
}
