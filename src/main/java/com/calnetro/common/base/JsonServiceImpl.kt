/*
 * Serves as ARouter's JSON serialization service, registered at /service/json and backed by a
 * shared Gson instance. Each conversion method first calls ensureGson, so conversions work even if
 * init was never invoked.
 */
package com.calnetro.common.base

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import io.galvafen.utils.util.json.Gsons
import java.lang.reflect.Type

@Route(path = "/service/json")
@NBSInstrumented
class JsonServiceImpl : SerializationService {
    private var gson: Gson? = null
    /**
     * Only fills gson when it is null, whereas init always replaces it.
     */
    fun ensureGson() {
        if (gson == null) {
            gson = Gsons.getGson()
        }
    }

    override fun init(context: Context) {
        gson = Gsons.getGson()
    }

    override fun <T> json2Object(text: String, clazz: Class<T>): T {
        ensureGson()

        return gson!!.fromJson(text, clazz)
    }

    override fun object2Json(instance: Any): String {
        ensureGson()

        return gson!!.toJson(instance)
    }

    /**
     * Takes a reflective Type instead of a Class, so parameterized types such as lists can be
     * parsed.
     */
    override fun <T> parseObject(input: String, clazz: Type): T {
        ensureGson()

        return gson!!.fromJson(input, clazz)
    }
}
