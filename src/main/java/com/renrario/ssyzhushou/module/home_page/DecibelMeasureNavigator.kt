/*
 * Zero-argument callable that opens the decibel measurement screen through that fragment's own
 * start helper.
 */
package com.renrario.ssyzhushou.module.home_page

import com.renrario.ssyzhushou.module.measure.decibel.DecibelMeasureFragment

/**
 * 跳转测噪音
 */
class DecibelMeasureNavigator(private val fragment: HomePageTabFragment) : () -> Unit {
    override fun invoke() {
        DecibelMeasureFragment.start(fragment)
    }
}
