/*
 * Reads and writes booleans and longs in one private SharedPreferences file, returning the given
 * default for a missing key.
 */
package app.speech

import android.content.Context

/**
 * The SharedPreferences file of the given name.
 */
class PrefsHelper(context: Context, name: String) {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    /**
     * apply writes to disk in the background, but a get right after it already sees the new value.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}
