/*
 * Zero-argument callable that, when invoked, opens the flashlight fragment from the home tab
 * fragment.
 */
package com.renrario.ssyzhushou.module.home_page

import com.ahzy.base.util.IntentBuilder
import com.renrario.ssyzhushou.module.measure.flashlight.FlashLightFragment

/**
 * 跳转手电筒
 */
class FlashLightNavigator(private val fragment: HomePageTabFragment) : () -> Unit {
    override fun invoke() {
        // Started with a bare builder, so no extras are passed.
        IntentBuilder.startFragment(IntentBuilder(fragment), FlashLightFragment::class.java)
    }
}
