/*
 * Describes ErrorEntity to ObjectBox: its names, entity id 2, its six properties with their
 * ordinals and ids, a getter for an object's id, and the factory that makes its cursor.
 * MyObjectBox registers __INSTANCE, and ErrorEntityCursor reads its property ids from the Property
 * fields.
 */
package com.calnetro.common.entity.general;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ErrorEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ErrorEntity_ implements EntityInfo<ErrorEntity> {

    public static final String __DB_NAME = "ErrorEntity";

    public static final String __ENTITY_NAME = "ErrorEntity";

    /**
     * Static fields initialise in textual order. __INSTANCE must stay above the Property fields
     * that receive it, or they would get null.
     */
    public static final CursorFactory<ErrorEntity> __CURSOR_FACTORY = new ErrorEntityCursor.Factory();
    @Internal
    static final ErrorEntityIdGetter __ID_GETTER = new ErrorEntityIdGetter();
    public static final ErrorEntity_ __INSTANCE = new ErrorEntity_();

    /**
     * The arguments are the ordinal in __ALL_PROPERTIES, the property id from the model, the Java
     * type and the name; true marks the id property.
     */
    public static final Property<ErrorEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ErrorEntity> ip = new Property<>(__INSTANCE, 1, 2, String.class, "ip");
    public static final Property<ErrorEntity> networkStatus = new Property<>(__INSTANCE, 2, 3, String.class, "networkStatus");
    public static final Property<ErrorEntity> content = new Property<>(__INSTANCE, 3, 4, String.class, "content");
    public static final Property<ErrorEntity> day = new Property<>(__INSTANCE, 4, 5, String.class, "day");
    /**
     * Ids 1 to 6 must match ErrorEntity's ids in MyObjectBox.
     */
    public static final Property<ErrorEntity> timestamp = new Property<>(__INSTANCE, 5, 6, long.class, "timestamp");

    /**
     * The array order follows the ordinals 0 to 5 given above.
     */
    public static final Property<ErrorEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        ip,
        networkStatus,
        content,
        day,
        timestamp
    };
    public static final Property<ErrorEntity> __ID_PROPERTY = id;

    @Override
    public Property<ErrorEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ErrorEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return "ErrorEntity";
    }

    @Override
    public Class<ErrorEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "ErrorEntity";
    }

    public static final Class<ErrorEntity> __ENTITY_CLASS = ErrorEntity.class;

    @Override
    public CursorFactory<ErrorEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Must equal the entity id given for ErrorEntity in MyObjectBox's model.
     */
    public static final int __ENTITY_ID = 2;

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<ErrorEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    static final class ErrorEntityIdGetter implements IdGetter<ErrorEntity> {
        @Override
        public long getId(ErrorEntity object) {
            // ErrorEntityCursor.getId reads the id through this getter.
            return object.getId();
        }
    }
}
