package com.renrario.ssyzhushou.util

import com.amap.api.location.AMapLocationClient
import com.renrario.ssyzhushou.data.bean.Location

object LocationUtil {
    /** Asks AMap's client for one fix; [callback] gets it when there is one. */
    fun requestLocation(callback: (Location) -> Unit) {
        val client = AMapLocationClient(AppHolder.applicationLazy.value)
        client.setLocationListener { location ->
            client.onDestroy()
            if (location != null && location.errorCode == 0) {
                callback(Location(location.city, location.latitude, location.longitude, location.address))
            }
        }
        client.startLocation()
    }
}
