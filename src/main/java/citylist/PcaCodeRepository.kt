/*
 * Holds the saved cities in memory. The first read of cityList loads the JSON string through
 * SpUtil and parses it with a Moshi list adapter. Later reads return that same mutable list.
 */
package citylist

import android.app.Application
import com.renrario.ssyzhushou.data.bean.PcaCode
import com.renrario.ssyzhushou.util.AppHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import helper.SpUtil

/** The saved cities: a JSON list in SharedPreferences under "weather_list". */
object PcaCodeRepository {
    val app: Lazy<Application> get() = AppHolder.applicationLazy

    val jsonAdapter: Lazy<JsonAdapter<List<PcaCode>>> = lazy {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(Types.newParameterizedType(List::class.java, PcaCode::class.java))
    }

    val cityList: MutableList<PcaCode> by lazy {
        val saved = SpUtil.getString(app.value, "weather_list")
        // Missing, null or unparseable JSON gives an empty list rather than an exception.
        saved?.let { runCatching { jsonAdapter.value.fromJson(it) }.getOrNull() }.orEmpty().toMutableList()
    }
}
