/*
 * Builds the ObjectBox model for the NetworkCache entity, with a long id, an indexed string key
 * and a string cacheJson, and returns a store builder registered with that entity's metadata.
 */
package com.calnetro.app.feature.pool.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyType;

public class NetworkCacheBoxSetup {

    private static void defineNetworkCacheEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilderNetworkCache = modelBuilder.entity("NetworkCache");
        // The entity id 6 must equal NetworkCache_.getEntityId(), and the last property id must
        // match the highest property id defined below.
        entityBuilderNetworkCache.id(6, 6010619608654084508L).lastPropertyId(3, 6821808274259677035L);
        entityBuilderNetworkCache.property("id", PropertyType.Long).id(1, 336147098835657069L).flags(1);
        // Property ids 1 to 3 here must match the ids passed to the Property constructors in
        // NetworkCache_.
        entityBuilderNetworkCache.property("key", PropertyType.String).id(2, 7604938375885058039L).flags(2080).indexId(3, 5752226800604245439L);
        entityBuilderNetworkCache.property("cacheJson", PropertyType.String).id(3, 6821808274259677035L);
        entityBuilderNetworkCache.entityDone();
    }

    public static BoxStoreBuilder createBoxStoreBuilder() {
        // The model bytes and the entity info registered next must describe the same entity, or
        // the store and its cursors disagree on layout.
        BoxStoreBuilder builder = new BoxStoreBuilder(buildModel());
        builder.entity(NetworkCache_.instance);
        return builder;
    }

    private static byte[] buildModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(6, 6010619608654084508L);
        modelBuilder.lastIndexId(3, 5752226800604245439L);
        modelBuilder.lastRelationId(4, 6372744772319980081L);
        defineNetworkCacheEntity(modelBuilder);
        return modelBuilder.build();
    }
}
