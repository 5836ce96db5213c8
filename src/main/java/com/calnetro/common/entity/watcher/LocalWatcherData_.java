/*
 * Describes the LocalWatcherData entity to ObjectBox: its name, model entity id, Java class, each
 * stored property, and the cursor factory and id getter the store uses to read and write it. The
 * static Property fields double as query references. LocalWatcherDataCursor reads their id values
 * when it writes records. The getters repeat the values of the static constants, so a change on
 * one side must be mirrored on the other.
 */
package com.calnetro.common.entity.watcher;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LocalWatcherData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LocalWatcherData_ implements EntityInfo<LocalWatcherData> {

    // Leave INSTANCE at top to ensure it is initialized before Property instances!
    public static final LocalWatcherData_ __INSTANCE = new LocalWatcherData_();

    public static final String __DB_NAME = "LocalWatcherData";
    /**
     * Model entity id; getEntityId returns the same literal 3.
     */
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "LocalWatcherData";
    public static final Class<LocalWatcherData> __ENTITY_CLASS = LocalWatcherData.class;
    public static final CursorFactory<LocalWatcherData> __CURSOR_FACTORY = new LocalWatcherDataCursor.Factory();

    /**
     * Property arguments are owner, ordinal, model property id, Java type and name. The trailing
     * true marks this as the entity's id property.
     */
    public static final io.objectbox.Property<LocalWatcherData> id =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<LocalWatcherData> puid =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "puid");
    public static final io.objectbox.Property<LocalWatcherData> regionId =
            new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "regionId");
    public static final io.objectbox.Property<LocalWatcherData> accessKey =
            new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "accessKey");
    public static final io.objectbox.Property<LocalWatcherData> coinType =
            new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "coinType");
    public static final io.objectbox.Property<LocalWatcherData> coinIcon =
            new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "coinIcon");
    /**
     * Ordinal and id differ here: searchKey is ordinal 6 but id 8. The cursor tags values by id,
     * so the id, not the ordinal, identifies the stored field.
     */
    public static final io.objectbox.Property<LocalWatcherData> searchKey =
            new io.objectbox.Property<>(__INSTANCE, 6, 8, String.class, "searchKey");
    /**
     * Stored as a String. The extra arguments name LocalWatcherNameDataConverter and
     * LocalWatcherNameData, so values are converted to and from that object type.
     */
    public static final io.objectbox.Property<LocalWatcherData> regionLangConf =
            new io.objectbox.Property<>(__INSTANCE, 7, 7, String.class, "regionLangConf", false,
                    "regionLangConf", LocalWatcherNameDataConverter.class, LocalWatcherNameData.class);

    /**
     * Listed in ordinal order, so each property's array index equals its ordinal; regionLangConf,
     * ordinal 7, is element 7.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<LocalWatcherData>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            puid,
            regionId,
            accessKey,
            coinType,
            coinIcon,
            searchKey,
            regionLangConf
    };

    public static final io.objectbox.Property<LocalWatcherData> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<LocalWatcherData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<LocalWatcherData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "LocalWatcherData";
    }

    @Override
    public String getDbName() {
        return "LocalWatcherData";
    }

    @Override
    public int getEntityId() {
        return 3;
    }

    @Override
    public Class<LocalWatcherData> getEntityClass() {
        return LocalWatcherData.class;
    }

    @Override
    public IdGetter<LocalWatcherData> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    static final class LocalWatcherDataIdGetter implements IdGetter<LocalWatcherData> {
        @Override
        public long getId(LocalWatcherData entity) {
            return entity.getId();
        }
    }

    @Override
    public CursorFactory<LocalWatcherData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * A single stateless instance, shared by getIdGetter and LocalWatcherDataCursor's ID_GETTER.
     */
    @Internal
    static final LocalWatcherDataIdGetter __ID_GETTER = new LocalWatcherDataIdGetter();

}
