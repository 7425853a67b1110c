package com.renrario.ssyzhushou.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import citylist.PcaCodeRepository
import com.ahzy.base.arch.BaseViewModel
import com.amap.api.services.help.Tip
import com.renrario.ssyzhushou.data.bean.PcaCode
import helper.SpUtil

/** What the city pages share: the city shown, the located city and the city search. */
open class PublicVm(app: Application) : BaseViewModel(app) {
    val pcaCode = MutableLiveData<PcaCode>()
    val locationCity = MutableLiveData<PcaCode?>()
    val searchKeyword = MutableLiveData<String>()
    val searchState = MutableLiveData<Int>()

    fun selectCity(pcaCode: PcaCode, add: Boolean) {
        this.pcaCode.value = pcaCode
        savePcaCode(pcaCode, add)
    }

    fun selectTip(tip: Tip) = selectCity(PcaCode(tip.adcode, tip.name, null, null, tip.district), true)

    companion object {
        /** Stores the chosen city; with [add], also saves it in the city list when its code is new. */
        fun savePcaCode(pcaCode: PcaCode, add: Boolean) {
            val app = PcaCodeRepository.app.value
            SpUtil.putString(app, "select_city", pcaCode.code).apply()
            if (add && PcaCodeRepository.cityList.none { it.code == pcaCode.code }) {
                PcaCodeRepository.cityList.add(pcaCode)
                SpUtil.putString(app, "weather_list", PcaCodeRepository.jsonAdapter.value.toJson(PcaCodeRepository.cityList)).apply()
            }
        }
    }
}
