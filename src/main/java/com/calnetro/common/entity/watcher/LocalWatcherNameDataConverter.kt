/*
 * Lets ObjectBox keep a LocalWatcherNameData in one String column: writes serialize it to JSON
 * with Gsons, and reads parse that JSON back.
 */
package com.calnetro.common.entity.watcher

import io.galvafen.utils.util.json.Gsons
import io.objectbox.converter.PropertyConverter

class LocalWatcherNameDataConverter : PropertyConverter<LocalWatcherNameData, String> {
    override fun convertToDatabaseValue(entityProperty: LocalWatcherNameData?): String {
        return Gsons.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): LocalWatcherNameData {
        return Gsons.fromJson(databaseValue, LocalWatcherNameData::class.java)
    }
}
