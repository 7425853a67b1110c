// Replacement of the helper package: SharedPreferences access.
package helper

import android.content.Context
import android.content.SharedPreferences

object SpUtil {
    private const val NAME = "app_settings"

    private fun prefs(context: Context) = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun putString(context: Context, key: String, value: String?): SharedPreferences.Editor =
        prefs(context).edit().putString(key, value)

    fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)
}
