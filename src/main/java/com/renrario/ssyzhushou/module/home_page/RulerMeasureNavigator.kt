/*
 * Zero-argument callable that, when invoked, opens the ruler measurement fragment from the home
 * tab fragment.
 */
package com.renrario.ssyzhushou.module.home_page

import com.ahzy.base.util.IntentBuilder
import com.renrario.ssyzhushou.module.measure.ruler.RulerMeasureFragment

/**
 * 跳转测尺子
 */
class RulerMeasureNavigator(private val fragment: HomePageTabFragment) : () -> Unit {
    override fun invoke() {
        IntentBuilder.startFragment(IntentBuilder(fragment), RulerMeasureFragment::class.java)
    }
}
