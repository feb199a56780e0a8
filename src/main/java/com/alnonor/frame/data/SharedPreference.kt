/*
 * Wraps the app's default SharedPreferences as a key-value store for primitives and strings,
 * reached through one lazily created instance. Each call resolves the preferences from the given
 * Context, skips blank keys, logs through LogUtil and writes with apply(), so writes finish
 * asynchronously. put picks the storage type from the value's runtime class, while get picks it
 * from the reified type argument, so a key should be read with the type it was written with.
 */
package com.alnonor.frame.data

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.alnonor.frame.util.LogUtil

/**
 * store K-V
 * Single instance, there is thread synchronization
 */
class SharedPreference private constructor() {
    fun getSharedPreferences(context: Context): SharedPreferences? {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Store K-V, do not store null, do not store large files
     * @param context
     * @param key
     * @param value
     */
    fun put(context: Context, key: String, value: Any) {
        if (key.isBlank()) {
            return
        }
        val sharedPreferences = getSharedPreferences(context) ?: return
        LogUtil.log(TAG, "put: key:$key value:$value")
        // Values of any other type fall through without being stored or logged as failed; a Double
        // is narrowed to Float, so 0.1 reads back as 0.10000000149011612.
        when (value) {
            is Int -> {
                sharedPreferences.edit().putInt(key, value).apply()
            }
            is Float -> {
                sharedPreferences.edit().putFloat(key, value).apply()
            }
            is Double -> {
                sharedPreferences.edit().putFloat(key, value.toFloat()).apply()
            }
            is Long -> {
                sharedPreferences.edit().putLong(key, value).apply()
            }
            is Boolean -> {
                sharedPreferences.edit().putBoolean(key, value).apply()
            }
            is String -> {
                sharedPreferences.edit().putString(key, value).apply()
            }
        }
    }

    /**
     * Inline with reified T so the requested class can be compared at runtime; a public inline
     * function may only touch public members, which is why getSharedPreferences and TAG are
     * public.
     */
    inline fun <reified T> get(context: Context, key: String): T? {
        if (key.isBlank()) {
            return null
        }
        val sharedPreferences = getSharedPreferences(context)
        // Checking contains first makes a missing key return null instead of the 0, false or null
        // defaults given to the getters below.
        if (sharedPreferences == null || !sharedPreferences.contains(key)) {
            LogUtil.log(TAG, "get: key:$key value:null")
            return null
        }
        val value: Any? = when {
            T::class == Int::class -> {
                sharedPreferences.getInt(key, 0)
            }
            T::class == Float::class -> {
                sharedPreferences.getFloat(key, 0f)
            }
            T::class == Double::class -> {
                sharedPreferences.getFloat(key, 0f).toDouble()
            }
            T::class == Long::class -> {
                sharedPreferences.getLong(key, 0)
            }
            T::class == Boolean::class -> {
                sharedPreferences.getBoolean(key, false)
            }
            T::class == String::class -> {
                sharedPreferences.getString(key, null)
            }
            else -> {
                // A requested type outside the six supported ones yields null even when the key
                // exists.
                null
            }
        }
        LogUtil.log(TAG, "get: key:$key value:$value")
        // Reading a key stored under another type, such as an Int key asked for as Long, throws
        // ClassCastException from the getter above before reaching this cast.
        return value as T?
    }

    fun remove(context: Context, key: String) {
        if (key.isBlank()) {
            return
        }
        val sharedPreferences = getSharedPreferences(context) ?: return
        LogUtil.log(TAG, "remove: key:$key")
        sharedPreferences.edit().remove(key).apply()
    }

    fun clear(context: Context) {
        val sharedPreferences = getSharedPreferences(context) ?: return
        LogUtil.log(TAG, "clear")
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        val TAG: String = "SharedPreference"

        @Volatile
        private var mSharedPreference: SharedPreference? = null

        /**
         * Synchronized makes the null check and creation one step, so concurrent first calls share
         * a single instance.
         */
        @Synchronized
        fun getInstance(): SharedPreference {
            if (mSharedPreference == null) {
                mSharedPreference = SharedPreference()
            }
            return mSharedPreference!!
        }
    }
}
