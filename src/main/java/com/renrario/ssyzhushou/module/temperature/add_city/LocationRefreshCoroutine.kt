/*
 * Turns one location update into the view model's locationCity. A null location clears it.
 * Otherwise it shows a toast, builds a PcaCode from the joined province, city and district names,
 * and sets that code. It is a suspend call run inside viewModel.launch from the fragment's
 * observer.
 */
package com.renrario.ssyzhushou.module.temperature.add_city

import com.amap.api.location.AMapLocation
import com.renrario.ssyzhushou.data.bean.PcaCode
import com.renrario.ssyzhushou.util.AddressUtil
import area.PcaCodeHelper
import toast.ToastHelper

internal class LocationRefreshCoroutine(
    private val location: AMapLocation?,
    private val fragment: AddCityFragment
) {

    suspend fun refresh() {
        if (location == null) {
            fragment.apply {
                viewModel.locationCity.value = null
            }
        } else {
            fragment.apply {
                // Acts only if the helper's live location is non-null right now; otherwise nothing
                // is set. The adCode comes from that live value, while the names come from the
                // passed location.
                locationHelper.locationLive.value?.apply {
                    ToastHelper.show(
                        fragment, "刷新成功")

                    val address = AddressUtil.join(
                        location.province, location.city, location.district
                    )
                    val pcaCode = PcaCode()
                    PcaCodeHelper.fillByName(pcaCode, address)
                    // Assigned after fillByName, so this value is the code that is kept. When
                    // adCode is null it falls back to the fixed constant.
                    pcaCode.code = this@apply.adCode ?: "1110000"
                    viewModel.locationCity.value = pcaCode
                }
            }
        }
    }
}
