/*
 * Callable that starts HomePageFragment from the home tab fragment, with the given type as an Int
 * extra.
 */
package com.renrario.ssyzhushou.module.home_page

import com.ahzy.base.util.IntentBuilder

/**
 * 跳转到指定类型的首页
 * @param type 指定的类型
 */
class HomeTypeNavigator(private val fragment: HomePageTabFragment, private val type: Int) :
    () -> Unit {
    override fun invoke() {
        val builder = IntentBuilder(fragment)
        // The extra's key is "type".
        builder.putExtra("type", type)
        IntentBuilder.startFragment(builder, HomePageFragment::class.java)
    }
}
