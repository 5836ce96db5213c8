/*
 * Holds the one ImageEngine that the app uses, set once through init with a Builder and read back
 * through getEngine. Changing engines means calling init again with a new Builder.
 */
package io.galvafen.image;

import io.galvafen.image.engine.ImageEngine;

/**
 * {@link ImageHelper}
 * <p> 用于控制切换图片引擎的工具，可调用{@link ImageHelper#init}切换引擎
 */

public class ImageHelper {

    /**
     * Static, so a single engine choice is shared by every caller in the process until init
     * replaces it.
     */
    private static Builder mBuilder;

    private ImageHelper() {
    }

    public static ImageEngine getEngine() {
        // getEngine throws until init has been called, so init must run first, for example at
        // Application start. A Builder whose setEngine was never called passes this check but
        // returns null.
        if (mBuilder ==null){
            throw new RuntimeException("Please initialize ImageHelper in Application");
        }
        return mBuilder.engine;
    }

    /**
     * 初始化
     */
    public static void init(Builder builder) {
        mBuilder = builder;
    }

    public static class Builder {
        private ImageEngine engine;
        public Builder setEngine(ImageEngine engine) {
            this.engine = engine;
            return this;
        }
    }



}
