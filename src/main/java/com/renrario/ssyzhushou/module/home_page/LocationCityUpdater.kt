/*
 * Location callback that sets the view model city and shows the location, adding no map marker or
 * track line.
 */
package com.renrario.ssyzhushou.module.home_page

import com.renrario.ssyzhushou.data.bean.Location

/**
 * 更新定位位置（不做其它操作）
 */
class LocationCityUpdater(
    private val fragment: HomePageFragment
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        // 更新底部栏位置信息
        fragment.viewModel.city.value = location.city
        fragment.showLocation(location, true)
    }
}
