// Device stand-in for AMap's location SDK (it needs AMap's servers): a fix from Android's
// LocationManager and its address from Geocoder; errorCode is not 0 when there is no fix.
package com.amap.api.location

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.amap.api.services.help.RegionList
import java.util.Locale

class AMapLocation(val latitude: Double, val longitude: Double) {
    var errorCode = 0
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var address: String? = null
    var adCode: String? = null
}

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation?)
}

class AMapLocationClient(context: Context) {
    private val context = context.applicationContext
    private var listener: AMapLocationListener? = null
    private var started = false

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    /** Delivers the current fix on the main thread. */
    fun startLocation() {
        started = true
        // Posts one fix per startLocation call, whereas AMap's SDK by default keeps locating at an
        // interval unless the client is set to locate once.
        Handler(Looper.getMainLooper()).post { if (started) listener?.onLocationChanged(locate()) }
    }

    fun stopLocation() {
        started = false
    }

    fun onDestroy() {
        stopLocation()
        listener = null
    }

    private fun locate(): AMapLocation {
        val manager = context.getSystemService(LocationManager::class.java)!!
        val fix = manager.allProviders
            .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time } ?: return AMapLocation(0.0, 0.0).apply { errorCode = NO_FIX }
        @Suppress("DEPRECATION")
        val place = runCatching { Geocoder(context, Locale.CHINA).getFromLocation(fix.latitude, fix.longitude, 1)?.firstOrNull() }.getOrNull()
        return AMapLocation(fix.latitude, fix.longitude).apply {
            province = place?.adminArea
            city = place?.locality ?: place?.adminArea
            district = place?.subLocality
            address = place?.getAddressLine(0)
            val regions = RegionList.load(context)
            adCode = (regions.firstOrNull { it.name == district } ?: regions.firstOrNull { it.name == city })?.code
        }
    }

    private companion object {
        const val NO_FIX = 12
    }
}
