package com.pelbetro.assetsmanage.ui.main.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * Reads a list result that is either an object wrapping a "records" array or a bare array; a null
 * or unreadable result gives an empty list.
 */
internal inline fun <reified T> parseRecordsOrArray(result: Any?): List<T> {
    val s = Gson().toJson(result)
    return try {
        val element = JsonParser.parseString(s)
        val array = when {
            element.isJsonObject && element.asJsonObject.has("records") ->
                element.asJsonObject.get("records")
            element.isJsonArray -> element
            else -> return emptyList()
        }
        Gson().fromJson<List<T>>(array, object : TypeToken<List<T>>() {}.type) ?: emptyList()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
