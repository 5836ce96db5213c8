/*
 * Gson adapter for MergeMiningCoinsEntity. Reading starts from an entity with every field null: an
 * array is skipped whole, while an object sets each known key, ignores JSON nulls and skips
 * unknown keys. Writing emits nmc, rsk, doge, ela and vcash in that order, replacing null with "".
 */
package com.calnetro.common.entity.account

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class MergeMiningCoinsEntityAdapter : TypeAdapter<MergeMiningCoinsEntity>(){
    override fun read(reader: JsonReader?): MergeMiningCoinsEntity {
        return if (reader?.peek() == JsonToken.BEGIN_ARRAY){
            reader?.skipValue(); MergeMiningCoinsEntity(null,null,null,null,null)
        }else{
            val mergeMiningCoinsEntity =MergeMiningCoinsEntity(null,null,null,null,null)
            reader?.beginObject()
            // If reader is null, the safe calls above do nothing and this !! throws
            // NullPointerException.
            while (reader!!.hasNext()){
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) { reader.nextNull(); continue }
                // An unknown key such as "btc" with a nested object is passed over by skipValue,
                // nested content included.
                when(name){
                    "ela" -> mergeMiningCoinsEntity.ela = reader.nextString()
                    "nmc" -> mergeMiningCoinsEntity.nmc = reader.nextString()
                    "rsk" -> mergeMiningCoinsEntity.rsk = reader.nextString()
                    "doge" -> mergeMiningCoinsEntity.doge = reader.nextString()
                    "vcash" -> mergeMiningCoinsEntity.vcash = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            // Consumes the closing brace so the enclosing parser continues after this object.
            reader.endObject()
            mergeMiningCoinsEntity
        }
    }

    override fun write(writer: JsonWriter?, value: MergeMiningCoinsEntity?) {
        writer!!.beginObject()
        writer.name("nmc").value(value?.nmc ?: "")
        writer.name("rsk").value(value?.rsk ?: "")
        writer.name("doge").value(value?.doge ?: "")
        writer.name("ela").value(value?.ela ?: "")
        writer.name("vcash").value(value?.vcash ?: "")
        writer.endObject()
    }
}
