package io.galvafen.utils.util.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON conversion with one shared Gson.
 */
public final class Gsons {

    private static final Gson GSON = new Gson();

    private Gsons() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /**
     * Parses {@code json} into {@code type}; null or empty text gives null.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Parses {@code json} into the generic {@code type}, e.g. a {@link TypeToken}'s type; null or
     * empty text gives null.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Parses a JSON array of {@code elementType}; null or empty text gives an empty list.
     */
    public static <T> List<T> parseList(String json, Class<T> elementType) {
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        List<T> list = GSON.fromJson(json, TypeToken.getParameterized(List.class, elementType).getType());
        return list != null ? list : new ArrayList<>();
    }
}
