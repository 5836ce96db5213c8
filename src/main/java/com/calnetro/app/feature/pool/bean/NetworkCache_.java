/*
 * Describes the NetworkCache entity to ObjectBox: its class, names, entity id 6, its three
 * properties, how to read an object's id and which cursor factory to use. The store reaches
 * NetworkCacheCursor only through getCursorFactory, and that cursor reads property ids from the
 * static fields here. Static fields initialize in textual order, so instance is created before the
 * properties that reference it.
 */
package com.calnetro.app.feature.pool.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "NetworkCache".
 */
public final class NetworkCache_ implements EntityInfo<NetworkCache> {

    public static final Class<NetworkCache> entityClass = NetworkCache.class;
    /**
     * The factory is built eagerly so getCursorFactory always returns the same object.
     */
    public static final CursorFactory<NetworkCache> __CURSOR_FACTORY = new NetworkCacheCursor.Factory();
    @Internal
    static final IdResolver __ID_GETTER = new IdResolver();

    /**
     * Must be declared before the Property fields, because each Property constructor takes this
     * instance; moving it lower would pass null.
     */
    public final static NetworkCache_ instance = new NetworkCache_();

    /**
     * The second and third arguments are an ordinal and a property id; the ids 1, 2 and 3 must
     * equal those set in NetworkCacheBoxSetup.
     */
    public static final io.objectbox.Property<NetworkCache> __ID_PROPERTY = new io.objectbox.Property<>(instance, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<NetworkCache> keyProperty = new io.objectbox.Property<>(instance, 1, 2, String.class, "key");

    public static final io.objectbox.Property<NetworkCache> cacheJsonProperty = new io.objectbox.Property<>(instance, 2, 3, String.class, "cacheJson");

    public final static io.objectbox.Property<NetworkCache>[] __ALL_PROPERTIES;

    public final static io.objectbox.Property<NetworkCache> __ID_PROPERTY_;

    @Override
    public Class<NetworkCache> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getDbName() {
        return "NetworkCache";
    }

    @Override
    public String getEntityName() {
        return "NetworkCache";
    }

    @Override
    public int getEntityId() {
        // Must equal the entity id 6 used in NetworkCacheBoxSetup's model.
        return 6;
    }

    @Override
    public Property<NetworkCache> getIdProperty() {
        return __ID_PROPERTY_;
    }

    @Override
    public Property<NetworkCache>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<NetworkCache> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NetworkCache> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static {
        // Built in the static block after all Property fields are set, so the array holds no
        // nulls; its order follows the ordinals 0, 1, 2.
        __ALL_PROPERTIES = new io.objectbox.Property[]{
                __ID_PROPERTY,
                keyProperty,
                cacheJsonProperty
        };
        // Holds the same object as __ID_PROPERTY, which is what getIdProperty returns.
        __ID_PROPERTY_ = __ID_PROPERTY;
    }

    @Internal
    static final class IdResolver implements io.objectbox.internal.IdGetter<NetworkCache> {
        @Override
        public long getId(NetworkCache object) {
            // Used by NetworkCacheCursor.getId to read the id without knowing the entity class.
            return object.getId();
        }
    }
}
