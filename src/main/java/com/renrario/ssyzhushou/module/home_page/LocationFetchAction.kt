/*
 * Shows a progress toast, then requests a location and hands the result to LocationMarkerUpdater
 * to mark it and extend the track.
 */
package com.renrario.ssyzhushou.module.home_page

import com.renrario.ssyzhushou.util.LocationUtil
import toast.ToastHelper

/**
 * 获取定位
 */
class LocationFetchAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(fragment, "正在获取位置信息...")
        LocationUtil.requestLocation(LocationMarkerUpdater(fragment))
    }
}
