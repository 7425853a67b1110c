/*
 * Zero-argument callable that opens the level measurement screen through that fragment's own start
 * helper.
 */
package com.renrario.ssyzhushou.module.home_page

import com.renrario.ssyzhushou.module.measure.level.LevelMeasureFragment

/**
 * 跳转测量水平
 */
class LevelMeasureNavigator(private val fragment: HomePageTabFragment) : () -> Unit {
    override fun invoke() {
        LevelMeasureFragment.start(fragment)
    }
}
