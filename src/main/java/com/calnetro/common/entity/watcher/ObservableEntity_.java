/*
 * Describes the ObservableEntity entity to ObjectBox: its name and model id 1, the Java class,
 * eighteen Property descriptors, the id property, the cursor factory and the id getter. The store
 * uses these to map fields to stored properties. ObservableEntityCursor.put takes each property's
 * id value to tag the values it writes. The Property fields also serve as references when building
 * queries. Values are repeated between constants and getters, so edits must keep both in step.
 */
package com.calnetro.common.entity.watcher;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ObservableEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ObservableEntity_ implements EntityInfo<ObservableEntity> {

    // Leave INSTANCE at top to ensure it is initialized before Property instances!
    public static final ObservableEntity_ __INSTANCE = new ObservableEntity_();

    public static final String __DB_NAME = "ObservableEntity";
    /**
     * Must equal the 1 returned by getEntityId.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "ObservableEntity";
    public static final Class<ObservableEntity> __ENTITY_CLASS = ObservableEntity.class;
    public static final CursorFactory<ObservableEntity> __CURSOR_FACTORY = new ObservableEntityCursor.Factory();

    /**
     * Arguments are owner, ordinal, model property id, type and name, and true flags the id
     * property. Every other property passes only the first five.
     */
    public static final io.objectbox.Property<ObservableEntity> id =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<ObservableEntity> token =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "token");
    public static final io.objectbox.Property<ObservableEntity> puid =
            new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "puid");
    /**
     * Integer rather than int, so a field can be null. The cursor writes it only when it is
     * non-null.
     */
    public static final io.objectbox.Property<ObservableEntity> regionId =
            new io.objectbox.Property<>(__INSTANCE, 3, 4, Integer.class, "regionId");
    public static final io.objectbox.Property<ObservableEntity> name =
            new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "name");
    public static final io.objectbox.Property<ObservableEntity> regionName =
            new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "regionName");
    public static final io.objectbox.Property<ObservableEntity> createdAt =
            new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "createdAt");
    public static final io.objectbox.Property<ObservableEntity> miners =
            new io.objectbox.Property<>(__INSTANCE, 7, 8, Integer.class, "miners");
    public static final io.objectbox.Property<ObservableEntity> minersActive =
            new io.objectbox.Property<>(__INSTANCE, 8, 9, Integer.class, "minersActive");
    public static final io.objectbox.Property<ObservableEntity> hashrateValue =
            new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "hashrateValue");
    public static final io.objectbox.Property<ObservableEntity> hashrateUnit =
            new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "hashrateUnit");
    /**
     * Ordinal and model id drift apart from here: hashrateSuffix is ordinal 11 but id 20, while
     * coinType below is 12 and 12. The cursor tags values by id, so the id, not the ordinal,
     * identifies the stored field.
     */
    public static final io.objectbox.Property<ObservableEntity> hashrateSuffix =
            new io.objectbox.Property<>(__INSTANCE, 11, 20, String.class, "hashrateSuffix");
    public static final io.objectbox.Property<ObservableEntity> coinType =
            new io.objectbox.Property<>(__INSTANCE, 12, 12, String.class, "coinType");
    /**
     * confJson is ordinal 13 but id 21, the highest property id in this entity.
     */
    public static final io.objectbox.Property<ObservableEntity> confJson =
            new io.objectbox.Property<>(__INSTANCE, 13, 21, String.class, "confJson");
    public static final io.objectbox.Property<ObservableEntity> regionNameZh =
            new io.objectbox.Property<>(__INSTANCE, 14, 18, String.class, "regionNameZh");
    public static final io.objectbox.Property<ObservableEntity> regionNameEn =
            new io.objectbox.Property<>(__INSTANCE, 15, 19, String.class, "regionNameEn");
    public static final io.objectbox.Property<ObservableEntity> grinAlgorithm =
            new io.objectbox.Property<>(__INSTANCE, 16, 13, String.class, "grinAlgorithm");
    public static final io.objectbox.Property<ObservableEntity> uniqueKey =
            new io.objectbox.Property<>(__INSTANCE, 17, 17, String.class, "uniqueKey");

    /**
     * Listed in ordinal order 0 to 17, so index equals ordinal. confJson sits at index 13 whatever
     * its id.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<ObservableEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            token,
            puid,
            regionId,
            name,
            regionName,
            createdAt,
            miners,
            minersActive,
            hashrateValue,
            hashrateUnit,
            hashrateSuffix,
            coinType,
            confJson,
            regionNameZh,
            regionNameEn,
            grinAlgorithm,
            uniqueKey
    };

    /**
     * The same object as id, returned by getIdProperty.
     */
    public static final io.objectbox.Property<ObservableEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<ObservableEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<ObservableEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "ObservableEntity";
    }

    @Override
    public String getDbName() {
        return "ObservableEntity";
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public Class<ObservableEntity> getEntityClass() {
        return ObservableEntity.class;
    }

    @Override
    public IdGetter<ObservableEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    static final class ObservableEntityIdGetter implements IdGetter<ObservableEntity> {
        @Override
        public long getId(ObservableEntity entity) {
            return entity.getId();
        }
    }

    /**
     * Returns the factory the store calls to create an ObservableEntityCursor for a transaction.
     */
    @Override
    public CursorFactory<ObservableEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * One stateless instance, shared by getIdGetter and ObservableEntityCursor.
     */
    @Internal
    static final ObservableEntityIdGetter __ID_GETTER = new ObservableEntityIdGetter();

}
