// Plain stand-in for AMap's weather search (an AMap server that can't be had here): every search
// answers that there is no weather data (an empty result, rCode NO_DATA).
package com.amap.api.services.weather

import android.content.Context
import android.os.Handler
import android.os.Looper

class WeatherSearchQuery(val city: String?, val type: Int) {
    companion object {
        const val WEATHER_TYPE_LIVE = 1
        const val WEATHER_TYPE_FORECAST = 2
    }
}

class LocalWeatherLive(val city: String?, val weather: String?, val temperature: String?)

class LocalDayWeatherForecast

class LocalWeatherForecast(val city: String, val weatherForecast: List<LocalDayWeatherForecast>)

class LocalWeatherLiveResult(val weatherLiveQuery: WeatherSearchQuery?, val liveResult: LocalWeatherLive?)

class LocalWeatherForecastResult(val weatherForecastQuery: WeatherSearchQuery?, val forecastResult: LocalWeatherForecast?)

/**
 * This stub never reads the context; AMap's WeatherSearch needs it to send the query to AMap's
 * weather server.
 */
class WeatherSearch(context: Context) {
    interface OnWeatherSearchListener {
        fun onWeatherLiveSearched(p0: LocalWeatherLiveResult?, p1: Int)
        fun onWeatherForecastSearched(p0: LocalWeatherForecastResult?, p1: Int)
    }

    var query: WeatherSearchQuery? = null
    private var listener: OnWeatherSearchListener? = null

    fun setOnWeatherSearchListener(listener: OnWeatherSearchListener) {
        this.listener = listener
    }

    fun searchWeatherAsyn() {
        val query = query
        Handler(Looper.getMainLooper()).post {
            if (query?.type == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                listener?.onWeatherForecastSearched(LocalWeatherForecastResult(query, null), NO_DATA)
            } else {
                listener?.onWeatherLiveSearched(LocalWeatherLiveResult(query, null), NO_DATA)
            }
        }
    }

    companion object {
        const val NO_DATA = 1802
    }
}
