package io.galvafen.utils.util.crypto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Base64 conversions.
 */
public final class Base64s {

    private Base64s() {
    }

    /**
     * Decodes a Base64 image, with or without a {@code data:image/...;base64,} prefix; returns
     * null when the text is empty or not a decodable image.
     */
    public static Bitmap toBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        String data = base64;
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        if (data.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
