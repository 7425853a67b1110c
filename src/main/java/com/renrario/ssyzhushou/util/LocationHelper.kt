/*
 * Singleton hub for location features that holds the observable location, forecast, tip list and
 * tip search state which its listener objects fill in, and also parses the bundled region list.
 * searchTips sets the state to SEARCH_ING, and InputtipsResultListener later moves it to NO_TIPS
 * or HAS_TIPS. WeatherLocationListener publishes a fix and starts a weather query whose result
 * reaches WeatherResultListener. The Application comes lazily from Koin, so Koin must be running
 * before any query starts.
 */
package com.renrario.ssyzhushou.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.CommonConfig
import com.ahzy.permission.PermissionResultCallback
import com.ahzy.permission.PermissionManager
import com.ahzy.permission.PermissionRationaleDialog
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.weather.LocalDayWeatherForecast
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.renrario.ssyzhushou.data.bean.PcaCode
import com.rainy.dialog.DialogBuilder
import logging.AppLogger
import okio.buffer
import okio.source
import org.koin.java.KoinJavaComponent
import permissions.PermissionChecker
import permissions.PermissionRequest

class LocationHelper {
    companion object {
        var instance: LocationHelper? = null
        /**
         * Creates the helper on first access and returns that cached instance afterwards.
         */
        val locationHelper: LocationHelper get() = instance ?: LocationHelper().also { instance = it }
        var initialized: Boolean = false

        /**
         * Tip search states: SEARCH_ING while a query runs, then NO_TIPS or HAS_TIPS from the
         * result listener.
         */
        const val NO_TIPS = 2
        const val SEARCH_ING = 1
        const val HAS_TIPS = 3

        /**
         * Parses assets/xzqh.txt into a province, city and district tree; every line starts with a
         * 6-digit code, province lines have a tab before the name, and city lines have a tab and a
         * space.
         */
        fun LocationHelper.loadRegions(): ArrayList<PcaCode> {
            val context = AppHolder.applicationLazy.value
            val reader = context.assets.open("xzqh.txt").source().buffer()
            val raw = reader.use { it.readUtf8() }

            // 按行首 6 位数字切省（注意：省行是 6 位 + Tab + 名称）
            val sheng = raw.split(Regex("\n?(?=\\d{6}\t\\S+)"))
                .filter(String::isNotBlank)
                .map { it.substringBefore('\n') to it.substringAfter('\n', "") }

            return sheng.mapTo(ArrayList()) { (shengLine, shengBody) ->
                val provinceName = shengLine.drop(7).trim()
                // 下级区划的上级路径，如 "・省名・中国"
                val provinceSuffix = "・${provinceName}・中国"

                // A body that splits into a single part is read as one district per line directly
                // under the province, with the name taken after the tenth character.
                val shi = shengBody.takeIf { it.isNotBlank() }
                    ?.let { Regex("\n?(?=\\d{6}\t \\S+)").split(it) }
                    ?.filter(String::isNotBlank)
                    ?.let { parts ->
                        if (parts.size == 1) {
                            // 只有一段时，每行直接是一个下级区县
                            parts[0].split("\n").map { line ->
                                PcaCode(line.take(6), line.drop(10).trim(), null, provinceSuffix)
                            }
                        } else {
                            // 其他带地级市的省份
                            parts.map { it.substringBefore('\n') to it.substringAfter('\n', "") }
                                .map { (shiLine, qu) ->
                                    val citySuffix = "・${shiLine.drop(8).trim()}$provinceSuffix"
                                    // A city carries its districts as children, and each
                                    // district's suffix names the city, then the province.
                                    PcaCode(
                                        shiLine.take(6),
                                        shiLine.drop(8).trim(),
                                        qu.split("\n").map { q -> PcaCode(q.take(6), q.drop(10).trim(), null, citySuffix) },
                                        provinceSuffix
                                    )
                                }
                        }
                    }

                // The province code is kept only when the first child has no children, or there
                // are none; provinces with cities get a null code.
                PcaCode(
                    shengLine.take(6).takeIf { shi?.firstOrNull()?.children.isNullOrEmpty() },
                    shengLine.drop(7).trim(),
                    shi,
                    "・中国"
                )
            }.onEach { println(it) }
        }
    }

    @SuppressLint("StaticFieldLeak")
    var locationClient: AMapLocationClient? = null
    /**
     * Resolved through Koin on first use, then cached for this helper.
     */
    val applicationLazy = lazy(ApplicationProvider.instance)

    val weatherForecast = ObservableField<Map<String, List<LocalDayWeatherForecast>>>()
    val tipsList = ObservableField<List<Tip>>()
    val tipsState = ObservableField<Int>(SEARCH_ING)
    /**
     * Each listener gets this helper and writes its results back into the fields above.
     */
    val locationListener = WeatherLocationListener(this)
    val weatherListener = WeatherResultListener(this)
    val tipsListener = InputtipsResultListener(this)

    fun searchTips(str: String?) {
        tipsState.set(SEARCH_ING)
        // cityLimit false and a null city let tips come from any city.
        val inputtipsQuery = InputtipsQuery(str, null).apply {
            cityLimit = false
        }
        // Each call builds a new Inputtips, and the results arrive asynchronously in tipsListener.
        Inputtips(applicationLazy.value, inputtipsQuery).apply {
            setInputtipsListener(tipsListener)
            requestInputtipsAsyn()
        }
    }

    fun requestPermissions(
        fragmentActivity: FragmentActivity,
        onFail: () -> Unit,
        onSuccess: () -> Unit
    ) {
        val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // The rationale dialog appears only when the permission is missing, but the request below
        // is issued in both cases.
        if (!PermissionChecker.isGranted(fragmentActivity, permissions)) {
            CommonConfig.onPermissionRequest()
            val dialog = DialogBuilder.build(
                PermissionRationaleDialog(
                    fragmentActivity,
                    "定位权限说明：获取该权限仅用来获取您的位置信息"
                )
            )
            PermissionManager.dialog = dialog
            dialog.show(fragmentActivity)
        }
        PermissionRequest(fragmentActivity).apply {
            permission(Manifest.permission.ACCESS_FINE_LOCATION)
            request(PermissionResultCallback(onFail, fragmentActivity, onSuccess, null))
        }
    }

    /**
     * Supplies the Application to lazy() by injecting it from Koin when invoked.
     */
    private class ApplicationProvider : () -> Application {
        override fun invoke(): Application {
            return KoinJavaComponent.inject<Application>(Application::class.java).value
        }

        companion object {
            val instance = ApplicationProvider()
        }
    }

    class WeatherResultListener(private val helper: LocationHelper) :
        WeatherSearch.OnWeatherSearchListener {
        /**
         * Live weather is only logged; nothing is stored on the helper.
         */
        override fun onWeatherLiveSearched(p0: LocalWeatherLiveResult?, p1: Int) {
            AppLogger.d("onWeatherLiveSearched, p0: ${p0?.liveResult?.temperature}, p1: $p1")
            AppLogger.d("onWeatherLiveSearched, p0: ${p0?.liveResult?.weather}, p1: $p1")
        }

        /**
         * Replaces weatherForecast with a one-entry map from the result's city to its forecasts. A
         * null result or forecastResult leaves it unchanged, and p1 is not checked.
         */
        override fun onWeatherForecastSearched(p0: LocalWeatherForecastResult?, p1: Int) {
            //结果回调。
            when {
                p0 != null -> {
                    p0.forecastResult?.let { results ->
                        helper.weatherForecast.set(mapOf(results.city to results.weatherForecast))
                    }
                }
            }
        }

    }


    /**
     * Null after a failed location callback, otherwise the latest fix.
     */
    val locationLive = MutableLiveData<AMapLocation?>()
}
