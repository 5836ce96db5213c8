/*
 * Writes ErrorEntity objects through ObjectBox's native cursor. put reads each field and passes it
 * with its property id to two collect calls. The first opens the put with the four strings; the
 * second completes it with the entity id and the timestamp and returns the id the store assigned.
 * The property ids come from ErrorEntity_, and the nested Factory lets ErrorEntity_ create this
 * cursor for a transaction.
 */
package com.calnetro.common.entity.general;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * CRUD for [ErrorEntity] objects.
 */
public final class ErrorEntityCursor extends Cursor<ErrorEntity> {
    private static final ErrorEntity_.ErrorEntityIdGetter ID_GETTER = ErrorEntity_.__ID_GETTER;

    /**
     * Property ids are cached once at class load, so put does not look them up on each call.
     */
    private static final int __ID_ip = ErrorEntity_.ip.id;
    private static final int __ID_networkStatus = ErrorEntity_.networkStatus.id;
    private static final int __ID_content = ErrorEntity_.content.id;
    private static final int __ID_day = ErrorEntity_.day.id;
    private static final int __ID_timestamp = ErrorEntity_.timestamp.id;

    public ErrorEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ErrorEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ErrorEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ErrorEntity entity) {
        String ip = entity.getIp();
        // A property id of 0 marks the slot as unused, so a null string is skipped rather than
        // written; for example, a null ip gives __id1 = 0.
        int __id1 = ip != null ? __ID_ip : 0;
        String networkStatus = entity.getNetworkStatus();
        int __id2 = networkStatus != null ? __ID_networkStatus : 0;
        String content = entity.getContent();
        int __id3 = content != null ? __ID_content : 0;
        String day = entity.getDay();
        int __id4 = day != null ? __ID_day : 0;

        // PUT_FLAG_FIRST opens a put spread over several calls, and PUT_FLAG_COMPLETE closes it.
        // Only the closing call carries the entity id and returns a result, so this order must be
        // kept.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, ip, __id2, networkStatus, __id3, content, __id4, day);
        // The timestamp is a primitive long, so it is always written; the unused slots get 0. An
        // entity id of 0 asks the store to assign a new one.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_timestamp, entity.getTimestamp(), 0, 0, 0, 0, 0, 0);
        // The assigned id is written back, so a later put of the same object updates the stored
        // record instead of inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * ErrorEntityCursor factory for ErrorEntity class.
     */
    @SuppressWarnings("unused")
    @Internal
    static final class Factory implements CursorFactory<ErrorEntity> {
        @Override
        public Cursor<ErrorEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ErrorEntityCursor(tx, cursor, boxStore);
        }
    }
}
