/*
 * Zero-argument callable that, when invoked, opens the mine fragment from the home tab fragment
 * with no extras.
 */
package com.renrario.ssyzhushou.module.home_page

import com.ahzy.base.util.IntentBuilder
import com.renrario.ssyzhushou.module.mine.MineFragment

/**
 * 跳转我的页面
 */
class MineNavigator(private val fragment: HomePageTabFragment) : () -> Unit {
    override fun invoke() {
        IntentBuilder.startFragment(IntentBuilder(fragment), MineFragment::class.java)
    }
}
