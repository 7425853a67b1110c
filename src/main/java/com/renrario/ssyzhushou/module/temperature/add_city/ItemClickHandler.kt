/*
 * Routes list item clicks by kind. Kind 0 casts the fragment to AddCityFragment and the data to
 * PcaCode, then selects that city and navigates up. Any other kind casts them to
 * WeatherSearchCityFragment and Tip. A kind that does not match the actual fragment or item type
 * throws ClassCastException.
 */
package com.renrario.ssyzhushou.module.temperature.add_city

import android.view.View
import com.amap.api.services.help.Tip
import com.renrario.ssyzhushou.data.bean.PcaCode
import com.renrario.ssyzhushou.module.base.MYBaseFragment
import com.renrario.ssyzhushou.module.weather.search.WeatherSearchCityFragment
import com.renrario.ssyzhushou.util.ViewUtil
import adapter.OnItemClickListener
import toast.ToastHelper

class ItemClickHandler(val fragment: MYBaseFragment<*, *>, val kind: Int) :
    OnItemClickListener<Any?> {
    override fun onItemClick(itemView: View, view: View, data: Any?) {
        when (kind) {
            0 -> {
                with(fragment as AddCityFragment) {
                    viewModel.selectCity(data as PcaCode, true)
                    // The city is selected before leaving, so the choice is stored while this
                    // fragment's view model is still reachable.
                    fragment.navigateUp()
                }
            }
            else -> {
                with(fragment as WeatherSearchCityFragment) {
                    // The keyboard is hidden first, so it closes even when the tip is rejected.
                    ViewUtil.hideKeyboard(mViewBinding.searchLayout)
                    (data as Tip).apply {
                        // A tip with no adcode, or with a null or empty district, only shows a
                        // toast and never reaches selectTip.
                        if (adcode == null || district.isNullOrEmpty()) {
                            ToastHelper.show(
                                this@with,
                                "呀！找不到当前位置哦，请重新搜素。"
                            )
                        } else {
                            viewModel.selectTip(this)
                        }
                    }
                }
            }
        }
    }
}
