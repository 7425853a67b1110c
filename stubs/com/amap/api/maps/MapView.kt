// Renderer stand-in for AMap's map (it needs AMap's servers and a GL renderer): the view draws
// nothing, the map keeps the markers and lines it is given.
package com.amap.api.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val map = AMap()
}

class AMap {
    val markers = mutableListOf<Marker>()
    val polylines = mutableListOf<Polyline>()

    fun addMarker(options: MarkerOptions) = Marker(options, this).also { markers += it }

    fun addPolyline(options: PolylineOptions) = Polyline(options, this).also { polylines += it }
}
