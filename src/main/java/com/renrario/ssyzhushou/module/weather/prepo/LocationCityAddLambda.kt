/*
 * Runs as a callback when locating ends. A null location only shows a toast. Otherwise it turns
 * the fragment's live location into a PcaCode and adds it to the shared city list if no entry has
 * the same code. It then saves that list as JSON under "weather_list" and selects the code in the
 * view model.
 */
package com.renrario.ssyzhushou.module.weather.prepo

import com.renrario.ssyzhushou.util.AddressUtil

import com.amap.api.location.AMapLocation
import com.renrario.ssyzhushou.data.bean.PcaCode

import helper.SpUtil
import toast.ToastHelper
import area.PcaCodeHelper
import citylist.PcaCodeRepository

/**
 * 功能描述: 定位完成后的操作
 */
class LocationCityAddLambda(private val location: AMapLocation?, private val fragment: WeatherPrepoCityFragment) :
    () -> Unit {
    override fun invoke() {
        if (location == null) {
            ToastHelper.show(fragment, "定位失败")
            return
        }
        val locationValue = fragment.locationHelper.locationLive.value
        // 地区字符串
        val name = if (locationValue == null) "" else AddressUtil.join(locationValue.province, locationValue.city, locationValue.district)
        // 地区转化为固定Code
        val pcaCode = PcaCode().apply {
            PcaCodeHelper.fillByName(this, name)
        }.apply { code = locationValue?.adCode ?: "1110000" }
        // 是否重复
        val existCode = PcaCodeRepository.cityList.find { it.code == pcaCode.code }
        if (existCode == null) {
            PcaCodeRepository.cityList.add(pcaCode)
            // Save failures are swallowed, so the new entry may exist only in memory.
            runCatching {
                PcaCodeRepository.jsonAdapter.value.toJson(PcaCodeRepository.cityList)?.let {
                    SpUtil.putString(PcaCodeRepository.app.value, "weather_list", it).apply()
                }
            }
        } else {
            ToastHelper.showToast(PcaCodeRepository.app.value, "该地区已经添加过")
        }
        // This also runs for duplicates, so an area that was already added still becomes the
        // selected one.
        fragment.viewModel.pcaCode.value = pcaCode
    }
}
