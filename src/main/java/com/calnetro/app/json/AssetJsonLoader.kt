/*
 * Reads a whole asset file through the app's AssetManager as UTF-8 text. loadJson parses that text
 * with Gson into one object, and loadJsonList parses it with Gsons.parseList into a list of clazz.
 * Both methods use the same read steps.
 */
package com.calnetro.app.json

import com.calnetro.app.AppContext
import com.google.gson.Gson
import io.galvafen.utils.util.json.Gsons
import java.io.IOException
import java.nio.charset.Charset

object AssetJsonLoader {
   fun <T> loadJson(fileName: String, clazz: Class<T>): T {
        val assetManager = AppContext.instance.assets
        val json = try {
            val inputStream = assetManager.open(fileName)
            // The buffer is sized by available() and filled with a single read call.
            val byteArray = ByteArray(inputStream.available())
            inputStream.read(byteArray)
            inputStream.close()
            val mString = String(byteArray, Charset.forName("UTF-8"))
            mString
        } catch (e: IOException) {
             e.printStackTrace()
            // If the open or read fails, this returns from loadJson directly with Gson's parse of
            // an empty string, so the final parse is never reached.
            return  Gson().fromJson("", clazz)
        }

        return Gson().fromJson(json, clazz)
    }
    fun <T> loadJsonList(fileName: String, clazz: Class<T>): List<T> {
        val assetManager = AppContext.instance.assets
        val json = try {
            val inputStream = assetManager.open(fileName)
            val byteArray = ByteArray(inputStream.available())
            inputStream.read(byteArray)
            inputStream.close()
            val mString = String(byteArray, Charset.forName("UTF-8"))
            mString
        } catch (e: IOException) {
            // Here the empty string becomes json and is still passed to Gsons.parseList.
            e.printStackTrace()
            ""
        }

        return Gsons.parseList(json, clazz)
    }
}
