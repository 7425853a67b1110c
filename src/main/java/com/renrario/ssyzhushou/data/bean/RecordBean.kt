package com.renrario.ssyzhushou.data.bean

import com.amap.api.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** A measurement record: the home page type, the city, the footprint's points, the pictures, the time. */
data class RecordBean(
    val type: Int,
    val city: String?,
    val points: List<LatLng>,
    var pics: List<String>,
    val time: Long,
) {
    companion object {
        /** The saved records are a JSON list under this key. */
        const val KEY = "record_list"

        val listAdapter: JsonAdapter<List<RecordBean>> by lazy {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(Types.newParameterizedType(List::class.java, RecordBean::class.java))
        }
    }
}
