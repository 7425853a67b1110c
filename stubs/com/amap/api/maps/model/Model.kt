// Model classes of the AMap renderer stand-in (see MapView.kt).
package com.amap.api.maps.model

import android.graphics.Bitmap
import com.amap.api.maps.AMap

/**
 * Keeps latitude and longitude exactly as given, without the clamping or wrapping into range that
 * the AMap LatLng does.
 */
class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class BitmapDescriptor(val bitmap: Bitmap?)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap?) = BitmapDescriptor(bitmap)
}

class MarkerOptions {
    var position: LatLng? = null
    var icon: BitmapDescriptor? = null

    fun position(latLng: LatLng) = apply { position = latLng }

    fun icon(descriptor: BitmapDescriptor) = apply { icon = descriptor }
}

class PolylineOptions {
    val points = mutableListOf<LatLng>()
    var width = 10f
    var color = 0

    fun addAll(latLngs: Iterable<LatLng>) = apply { points += latLngs }

    fun width(width: Float) = apply { this.width = width }

    fun color(color: Int) = apply { this.color = color }
}

class Marker(val options: MarkerOptions, private val map: AMap) {
    fun remove() {
        map.markers.remove(this)
    }
}

class Polyline(val options: PolylineOptions, private val map: AMap) {
    fun remove() {
        map.polylines.remove(this)
    }
}
