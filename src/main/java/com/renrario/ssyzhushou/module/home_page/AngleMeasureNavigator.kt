/*
 * Zero-argument callable that, when invoked, opens the angle measurement fragment from the home
 * tab fragment.
 */
package com.renrario.ssyzhushou.module.home_page

import com.ahzy.base.util.IntentBuilder
import com.renrario.ssyzhushou.module.measure.angle.AngleMeasureFragment

/**
 * 跳转测量角度
 */
class AngleMeasureNavigator(private val fragment: HomePageTabFragment) : () -> Unit {
    override fun invoke() {
        // No extras are added to the builder.
        IntentBuilder.startFragment(IntentBuilder(fragment), AngleMeasureFragment::class.java)
    }
}
