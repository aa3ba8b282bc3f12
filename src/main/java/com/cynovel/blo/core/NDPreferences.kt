package com.cynovel.blo.core

import android.content.SharedPreferences
import android.preference.PreferenceManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base for preference holders: each delegate stores its property in the app's default
 * SharedPreferences under the property's name, reads null while the key is unset, and removes the
 * key when null is written.
 */
open class NDPreferences {
    /**
     * The preferences are looked up on every access rather than held, so nothing is read until a
     * property is used.
     */
    private val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(NDApplication.context)

    /**
     * The property name is the key, so renaming a property loses its stored value.
     */
    private fun <T> pref(read: SharedPreferences.(String) -> T,
                         write: SharedPreferences.Editor.(String, T) -> Unit) =
        object : ReadWriteProperty<Any, T?> {
            // The contains check is what makes an unset key read null; the 0 defaults below are
            // never returned for a missing key.
            override fun getValue(thisRef: Any, property: KProperty<*>): T? =
                if (prefs.contains(property.name)) prefs.read(property.name) else null

            override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
                val editor = prefs.edit()
                if (value == null) editor.remove(property.name) else editor.write(property.name, value)
                // apply writes in the background, and a read made right after sees the new value.
                editor.apply()
            }
        }

    protected fun intPref() = pref({ getInt(it, 0) }, { key, value -> putInt(key, value) })

    protected fun longPref() = pref({ getLong(it, 0L) }, { key, value -> putLong(key, value) })
}
