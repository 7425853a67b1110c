/*
 * Shows a progress toast, then requests a location and hands it to LocationCityUpdater, which only
 * updates the city and displayed location.
 */
package com.renrario.ssyzhushou.module.home_page

import com.renrario.ssyzhushou.util.LocationUtil
import toast.ToastHelper

/**
 * 刷新位置
 */
class LocationRefreshAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(fragment, "正在获取位置信息...")
        LocationUtil.requestLocation(LocationCityUpdater(fragment))
    }
}
