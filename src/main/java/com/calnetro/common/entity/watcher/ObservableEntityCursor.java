/*
 * Writes ObservableEntity objects into an ObjectBox store through a native cursor bound to one
 * transaction. put reads all seventeen non-id fields. It sends twelve of the fourteen strings in
 * three four-slot collect400000 calls. A final collect313311 call carries the last two strings
 * plus the three Integer fields and completes the record. The id from that call is set on the
 * entity and returned, so callers see the assigned id on the same object.
 */
package com.calnetro.common.entity.watcher;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ObservableEntityCursor extends Cursor<ObservableEntity> {
    /**
     * Cached model property ids. Several differ from ordinals; for example, confJson resolves to
     * 21 and hashrateSuffix to 20.
     */
    private static final int __ID_token = ObservableEntity_.token.id;
    private static final int __ID_puid = ObservableEntity_.puid.id;
    private static final int __ID_regionId = ObservableEntity_.regionId.id;
    private static final int __ID_name = ObservableEntity_.name.id;
    private static final int __ID_regionName = ObservableEntity_.regionName.id;
    private static final int __ID_createdAt = ObservableEntity_.createdAt.id;
    private static final int __ID_miners = ObservableEntity_.miners.id;
    private static final int __ID_minersActive = ObservableEntity_.minersActive.id;
    private static final int __ID_hashrateValue = ObservableEntity_.hashrateValue.id;
    private static final int __ID_hashrateUnit = ObservableEntity_.hashrateUnit.id;
    private static final int __ID_hashrateSuffix = ObservableEntity_.hashrateSuffix.id;
    private static final int __ID_coinType = ObservableEntity_.coinType.id;
    private static final int __ID_confJson = ObservableEntity_.confJson.id;
    private static final int __ID_regionNameZh = ObservableEntity_.regionNameZh.id;
    private static final int __ID_regionNameEn = ObservableEntity_.regionNameEn.id;
    private static final int __ID_grinAlgorithm = ObservableEntity_.grinAlgorithm.id;
    private static final int __ID_uniqueKey = ObservableEntity_.uniqueKey.id;
    /**
     * A factory to create ObservableEntityCursor instances
     */
    @Internal
    static final class Factory implements CursorFactory<ObservableEntity> {
        @Override
        public Cursor<ObservableEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ObservableEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Stateless getter shared with ObservableEntity_, used by getId.
     */
    private static final ObservableEntity_.ObservableEntityIdGetter ID_GETTER = ObservableEntity_.__ID_GETTER;


    public ObservableEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ObservableEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ObservableEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ObservableEntity entity) {
        String token = entity.getToken();
        // An id of 0 makes the native call skip the slot, so a null field is not written into the
        // record.
        int __id2 = token != null ? __ID_token : 0;
        String puid = entity.getPuid();
        int __id3 = puid != null ? __ID_puid : 0;
        String name = entity.getName();
        int __id5 = name != null ? __ID_name : 0;
        String regionName = entity.getRegionName();
        int __id6 = regionName != null ? __ID_regionName : 0;

        // Opens the record with PUT_FLAG_FIRST. The key is 0 because the real id is passed only in
        // the completing call.
        collect400000(this.cursor, 0, Cursor.PUT_FLAG_FIRST, __id2, token, __id3, puid, __id5, name, __id6, regionName);

        String createdAt = entity.getCreatedAt();
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        String hashrateValue = entity.getHashrateValue();
        int __id10 = hashrateValue != null ? __ID_hashrateValue : 0;
        String hashrateUnit = entity.getHashrateUnit();
        int __id11 = hashrateUnit != null ? __ID_hashrateUnit : 0;
        String hashrateSuffix = entity.getHashrateSuffix();
        int __id12 = hashrateSuffix != null ? __ID_hashrateSuffix : 0;

        // Middle batch: flags 0 means neither first nor complete, so the record stays open for
        // more slots.
        collect400000(this.cursor, 0, 0, __id7, createdAt, __id10, hashrateValue, __id11, hashrateUnit, __id12, hashrateSuffix);

        String coinType = entity.getCoinType();
        int __id13 = coinType != null ? __ID_coinType : 0;
        String confJson = entity.getConfJson();
        int __id19 = confJson != null ? __ID_confJson : 0;
        String regionNameZh = entity.getRegionNameZh();
        int __id15 = regionNameZh != null ? __ID_regionNameZh : 0;
        String regionNameEn = entity.getRegionNameEn();
        int __id16 = regionNameEn != null ? __ID_regionNameEn : 0;

        // Third batch of four strings. The ids here (12, 21, 18, 19) are not ascending, which does
        // not matter because each value travels with its own property id.
        collect400000(this.cursor, 0, 0, __id13, coinType, __id19, confJson, __id15, regionNameZh, __id16, regionNameEn);

        String grinAlgorithm = entity.getGrinAlgorithm();
        int __id14 = grinAlgorithm != null ? __ID_grinAlgorithm : 0;
        String uniqueKey = entity.getUniqueKey();
        int __id18 = uniqueKey != null ? __ID_uniqueKey : 0;
        // The Integer fields are read last because only the final call has numeric slots. Each is
        // unboxed only when its id is non-zero, which avoids a NullPointerException on null.
        Integer regionId = entity.getRegionId();
        int __id4 = regionId != null ? __ID_regionId : 0;
        Integer miners = entity.getMiners();
        int __id8 = miners != null ? __ID_miners : 0;
        Integer minersActive = entity.getMinersActive();
        int __id9 = minersActive != null ? __ID_minersActive : 0;

        // Completing call: two string slots, an unused string pair and byte-array pair, then
        // regionId, miners and minersActive in numeric slots, and zero pairs for the rest. A key
        // of 0 asks the store for a new id, while a non-zero key replaces that object.
        long __assignedId = collect313311(this.cursor, entity.getId(), Cursor.PUT_FLAG_COMPLETE,
                __id14, grinAlgorithm,
                __id18, uniqueKey,
                0, null,
                0, null,
                __id4, __id4 != 0 ? regionId.intValue() : 0,
                __id8, __id8 != 0 ? miners.intValue() : 0,
                __id9, __id9 != 0 ? minersActive.intValue() : 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        entity.setId(__assignedId);
        return __assignedId;
    }
}
