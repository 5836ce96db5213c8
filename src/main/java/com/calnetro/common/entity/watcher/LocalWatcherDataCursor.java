/*
 * Writes LocalWatcherData objects into an ObjectBox store through a native cursor handle bound to
 * one transaction. The nested factory lets the store create one cursor per transaction. put
 * spreads the seven non-id fields over two collect calls: the first opens the record and the
 * second completes it and returns the id. That id is then written back onto the entity. Property
 * ids come from LocalWatcherData_, so the two classes must agree on them.
 */
package com.calnetro.common.entity.watcher;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class LocalWatcherDataCursor extends Cursor<LocalWatcherData> {
    /**
     * Cached model property ids (the Property.id values, not ordinals), so searchKey resolves to 8
     * and regionLangConf to 7.
     */
    private static final int __ID_puid = LocalWatcherData_.puid.id;
    private static final int __ID_regionId = LocalWatcherData_.regionId.id;
    private static final int __ID_accessKey = LocalWatcherData_.accessKey.id;
    private static final int __ID_coinType = LocalWatcherData_.coinType.id;
    private static final int __ID_coinIcon = LocalWatcherData_.coinIcon.id;
    private static final int __ID_searchKey = LocalWatcherData_.searchKey.id;
    private static final int __ID_regionLangConf = LocalWatcherData_.regionLangConf.id;

    /**
     * One converter per cursor, used to turn the regionLangConf object into the String form its
     * property declares.
     */
    private final LocalWatcherNameDataConverter regionLangConfConverter = new LocalWatcherNameDataConverter();
    /**
     * A factory to create LocalWatcherDataCursor instances
     */
    @Internal
    static final class Factory implements CursorFactory<LocalWatcherData> {
        @Override
        public Cursor<LocalWatcherData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LocalWatcherDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final LocalWatcherData_.LocalWatcherDataIdGetter ID_GETTER = LocalWatcherData_.__ID_GETTER;

    public LocalWatcherDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LocalWatcherData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LocalWatcherData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LocalWatcherData entity) {
        String puid = entity.getPuid();
        // A property id of 0 tells the native collect call to skip that slot, so a null field is
        // not written into the record.
        int __id2 = puid != null ? __ID_puid : 0;
        String regionId = entity.getRegionId();
        int __id3 = regionId != null ? __ID_regionId : 0;
        String accessKey = entity.getAccessKey();
        int __id4 = accessKey != null ? __ID_accessKey : 0;
        String coinType = entity.getCoinType();
        int __id5 = coinType != null ? __ID_coinType : 0;

        // The first batch carries four strings with PUT_FLAG_FIRST and key 0. The record is
        // committed only by the later PUT_FLAG_COMPLETE call, so these calls must stay in this
        // order.
        collect400000(this.cursor, 0, Cursor.PUT_FLAG_FIRST, __id2, puid, __id3, regionId, __id4, accessKey, __id5, coinType);

        String coinIcon = entity.getCoinIcon();
        int __id6 = coinIcon != null ? __ID_coinIcon : 0;
        String searchKey = entity.getSearchKey();
        int __id7 = searchKey != null ? __ID_searchKey : 0;
        LocalWatcherNameData regionLangConf = entity.getRegionLangConf();
        int __id8 = regionLangConf != null ? __ID_regionLangConf : 0;

        // Final batch: three string slots (coinIcon, searchKey and the converted regionLangConf),
        // then an empty byte-array pair and sixteen zeros for unused numeric slots. The converter
        // runs only for a non-null value. An entity id of 0 asks the store for a new id, while a
        // non-zero id replaces that object.
        long __assignedId = collect313311(this.cursor, entity.getId(), Cursor.PUT_FLAG_COMPLETE,
                __id6, coinIcon,
                __id7, searchKey,
                __id8, __id8 != 0 ? regionLangConfConverter.convertToDatabaseValue(regionLangConf) : null,
                0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        entity.setId(__assignedId);
        return __assignedId;
    }
}
