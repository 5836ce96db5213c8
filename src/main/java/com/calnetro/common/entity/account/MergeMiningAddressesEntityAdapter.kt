/*
 * Converts JSON to MergeMiningAddressesEntity and back for Gson. read starts from an entity with
 * every field null and copies in the known string fields of an object, or skips an array whole and
 * returns that all-null entity. write always emits all five keys, so a JSON null read in comes
 * back out as an empty string.
 */
package com.calnetro.common.entity.account

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class MergeMiningAddressesEntityAdapter : TypeAdapter<MergeMiningAddressesEntity>() {
    override fun read(reader: JsonReader?): MergeMiningAddressesEntity {
        // For example [] or [1, 2] is consumed whole by skipValue and gives an entity with every
        // field null.
        return if (reader?.peek() == JsonToken.BEGIN_ARRAY) {
            reader?.skipValue(); MergeMiningAddressesEntity(null, null, null, null, null)
        } else {
            val mergeMiningAddressesEntity = MergeMiningAddressesEntity(null, null, null, null, null)
            reader?.beginObject()
            while (reader!!.hasNext()) {
                val name = reader.nextName()
                // nextString would throw on a null token, so the null is consumed here and the
                // field keeps its null.
                if (reader.peek() == JsonToken.NULL) { reader.nextNull(); continue }
                // Key order does not matter and a repeated key keeps its last value; nextString
                // also accepts a number, so {"doge": 5} sets doge to "5".
                when (name) {
                    "ela" -> mergeMiningAddressesEntity.ela = reader.nextString()
                    "nmc" -> mergeMiningAddressesEntity.nmc = reader.nextString()
                    "rsk" -> mergeMiningAddressesEntity.rsk = reader.nextString()
                    "doge" -> mergeMiningAddressesEntity.doge = reader.nextString()
                    "vcash" -> mergeMiningAddressesEntity.vcash = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            mergeMiningAddressesEntity
        }
    }

    override fun write(writer: JsonWriter?, value: MergeMiningAddressesEntity?) {
        writer!!.beginObject()
        // A null value or null field is written as "", so an entity with nmc = null produces
        // "nmc":"".
        writer.name("nmc").value(value?.nmc ?: "")
        writer.name("rsk").value(value?.rsk ?: "")
        writer.name("doge").value(value?.doge ?: "")
        writer.name("ela").value(value?.ela ?: "")
        writer.name("vcash").value(value?.vcash ?: "")
        writer.endObject()
    }
}
