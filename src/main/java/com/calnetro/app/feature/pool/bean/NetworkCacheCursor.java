/*
 * Writes NetworkCache objects into ObjectBox, reading their key and cacheJson and writing the
 * store-assigned id back into the object. Instances are created only through the nested Factory,
 * which NetworkCache_ exposes as its cursor factory.
 */
package com.calnetro.app.feature.pool.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class NetworkCacheCursor extends Cursor<NetworkCache> {
    /**
     * Property ids are cached once from NetworkCache_, so that class's static setup must finish
     * before any cursor is used.
     */
    private final static NetworkCache_.IdResolver idGetter = NetworkCache_.__ID_GETTER;
    private final static int keyPropertyId = NetworkCache_.keyProperty.id;
    private final static int cacheJsonPropertyId = NetworkCache_.cacheJsonProperty.id;

    public NetworkCacheCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NetworkCache_.instance, boxStore);
    }

    @Override
    public final long getId(NetworkCache entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(NetworkCache entity) {
        String key = entity.getKey();
        // A null string is passed with property id 0, so that property slot carries no value in
        // the write.
        int __id1 = key != null ? keyPropertyId : 0;
        String cacheJson = entity.getCacheJson();
        int __id2 = cacheJson != null ? cacheJsonPropertyId : 0;

        // Only the two string slots are filled; every remaining slot is given id 0 and a zero or
        // null value, so it is unused.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, key, __id2,
                cacheJson, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The id returned by the store is written back, so after put the caller's object holds its
        // stored id.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<NetworkCache> {
        @Override
        public Cursor<NetworkCache> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NetworkCacheCursor(tx, cursor, boxStore);
        }
    }
}
