/*
 * Zero-argument callable that opens the photo-based area measurement screen through that
 * fragment's own start helper.
 */
package com.renrario.ssyzhushou.module.home_page

import com.renrario.ssyzhushou.module.measure.area.take.AreaTakePhotoFragment

/**
 * 跳转拍摄测面积
 */
class AreaMeasureNavigator(private val fragment: HomePageTabFragment) : () -> Unit {
    override fun invoke() {
        AreaTakePhotoFragment.start(fragment)
    }
}
