/*
 * Builds the ObjectBox schema for three entities and returns a store builder with each entity's
 * info registered. getModel writes the schema through ModelBuilder: first the global highest
 * entity, index and relation ids, then each entity's properties with their ids and uids. The ids
 * and uids tie this model to data already on disk, so they must stay stable and match the
 * generated info classes, such as ErrorEntity_ and its property ids.
 */
package com.calnetro.common.entity;

import com.calnetro.common.entity.general.ErrorEntity_;
import com.calnetro.common.entity.watcher.LocalWatcherData_;
import com.calnetro.common.entity.watcher.ObservableEntity_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        // Returned unbuilt so the caller can add settings, such as the Android context, before
        // build().
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ObservableEntity_.__INSTANCE);
        builder.entity(LocalWatcherData_.__INSTANCE);
        builder.entity(ErrorEntity_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The "last" values must equal the highest ids in use: entity 3 is LocalWatcherData, with
        // the same uid, and index 7 is accessKey's index. Adding an entity or an index means
        // raising these values.
        modelBuilder.lastEntityId(3, 7146584689456286589L);
        modelBuilder.lastIndexId(7, 6140373380843096025L);
        // There are no relations, so both id and uid are 0.
        modelBuilder.lastRelationId(0, 0L);
        buildEntityObservableEntity(modelBuilder);
        buildEntityLocalWatcherData(modelBuilder);
        buildEntityErrorEntity(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityObservableEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ObservableEntity");
        // Last property 21 is confJson, with the same uid. The ids 14, 15 and 16 are unused, and
        // declaration order does not follow id order; for example, hashrateSuffix has id 20 but
        // comes after id 11.
        entityBuilder.id(1, 1955295189185883221L).lastPropertyId(21, 801737774434664471L);
        // The second argument is the ObjectBox property type: 6 for long, 5 for int and 9 for
        // String, which matches the Java types listed in ErrorEntity_.
        entityBuilder.property("id", 6).id(1, 2094986523534866260L).flags(1);
        entityBuilder.property("token", 9).id(2, 2876077074671378867L);
        entityBuilder.property("puid", 9).id(3, 2738429486827479726L);
        entityBuilder.property("regionId", 5).id(4, 6120572622564481398L).flags(2);
        entityBuilder.property("name", 9).id(5, 6929377102220186907L);
        entityBuilder.property("regionName", 9).id(6, 6214190582029577432L);
        entityBuilder.property("createdAt", 9).id(7, 8945421547992072116L);
        entityBuilder.property("miners", 5).id(8, 3722324279557711233L).flags(2);
        entityBuilder.property("minersActive", 5).id(9, 8414504216108625980L).flags(2);
        entityBuilder.property("hashrateValue", 9).id(10, 4224149833385408403L);
        entityBuilder.property("hashrateUnit", 9).id(11, 5687601297347183205L);
        entityBuilder.property("hashrateSuffix", 9).id(20, 6550837386400453344L);
        entityBuilder.property("coinType", 9).id(12, 5611588754408155935L);
        entityBuilder.property("confJson", 9).id(21, 801737774434664471L);
        entityBuilder.property("regionNameZh", 9).id(18, 386542869005587344L);
        entityBuilder.property("regionNameEn", 9).id(19, 443330471246249862L);
        entityBuilder.property("grinAlgorithm", 9).id(13, 4266625155300516830L);
        // uniqueKey carries index 6, which the lastIndexId above must cover.
        entityBuilder.property("uniqueKey", 9).id(17, 1076343116770234512L).flags(2080).indexId(6, 8104864301386868977L);
        entityBuilder.entityDone();
    }

    private static void buildEntityLocalWatcherData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LocalWatcherData");
        // Property ids 1 to 8 are all in use; the last is searchKey, declared before id 7.
        entityBuilder.id(3, 7146584689456286589L).lastPropertyId(8, 5784941011516020478L);
        entityBuilder.property("id", 6).id(1, 3493669449400014016L).flags(1);
        entityBuilder.property("puid", 9).id(2, 9211626951980004978L);
        // Here regionId is a string, while ObservableEntity stores regionId as an int.
        entityBuilder.property("regionId", 9).id(3, 1706384506516087928L);
        // accessKey owns index 7, the highest index id, so it sets lastIndexId.
        entityBuilder.property("accessKey", 9).id(4, 8341866034555522775L).flags(2080).indexId(7, 6140373380843096025L);
        entityBuilder.property("coinType", 9).id(5, 5738693944565267277L);
        entityBuilder.property("coinIcon", 9).id(6, 8583552506113196182L);
        entityBuilder.property("searchKey", 9).id(8, 5784941011516020478L);
        entityBuilder.property("regionLangConf", 9).id(7, 4142253176747020754L);
        entityBuilder.entityDone();
    }

    private static void buildEntityErrorEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ErrorEntity");
        // Entity id 2 must equal __ENTITY_ID in ErrorEntity_; last property 6 is timestamp.
        entityBuilder.id(2, 6265024583282339773L).lastPropertyId(6, 6157638295226570145L);
        // ErrorEntity's init stamps the current time, so a stored one is made with the no-argument
        // constructor and then gets its stored fields, keeping its timestamp.
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", 6).id(1, 6212063051398157861L).flags(1);
        entityBuilder.property("ip", 9).id(2, 7908331263427868790L);
        entityBuilder.property("networkStatus", 9).id(3, 1681558320013476046L);
        entityBuilder.property("content", 9).id(4, 8507938100542821111L);
        entityBuilder.property("day", 9).id(5, 4101109904317731299L);
        // The ids 1 to 6 here must equal the property ids declared in ErrorEntity_.
        entityBuilder.property("timestamp", 6).id(6, 6157638295226570145L).flags(4);
        entityBuilder.entityDone();
    }
}
