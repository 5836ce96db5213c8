package io.galvafen.utils.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import io.galvafen.log.Logger;

/**
 * Reads files bundled in the app's assets.
 */
public final class Assets {

    private Assets() {
    }

    /**
     * The whole asset {@code fileName} as UTF-8 text, or an empty string when it cannot be read.
     */
    public static String getString(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.e(e);
            return "";
        }
    }
}
