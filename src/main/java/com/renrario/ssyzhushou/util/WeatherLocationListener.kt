/*
 * Handles location updates. A null or failed fix clears the helper's location LiveData, while a
 * good fix is published and starts a live-weather query for its city, with the result going to the
 * helper's weather listener.
 */
package com.renrario.ssyzhushou.util

import android.app.Application
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import logging.AppLogger

class WeatherLocationListener(private val helper: LocationHelper) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        AppLogger.d("AMapLocationListener: $location")
        // A non-zero errorCode counts as failure, the same as having no location at all.
        if (location == null || location.errorCode != 0) {
            helper.locationLive.value = null
            return
        }
        helper.locationLive.value = location
        // The city is read back from the LiveData value that was just set, so it comes from this
        // same fix.
        val query = WeatherSearchQuery(helper.locationLive.value?.city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        // 创建WeatherSearch对象
        val weatherSearch = WeatherSearch(helper.applicationLazy.value)
        // 设置WeatherSearch对象的监听器
        weatherSearch.setOnWeatherSearchListener(helper.weatherListener)
        // 设置WeatherSearch配置信息
        weatherSearch.query = query
        // 开始搜索
        weatherSearch.searchWeatherAsyn()

    }
}
