package com.renrario.ssyzhushou.module.weather.search

import android.view.MotionEvent
import android.view.View

import com.renrario.ssyzhushou.util.ViewUtil

/**
 * 滑动列表时对搜索栏调用 hideKeyboard
 */
class SearchLayoutTouchListener(private val fragment: WeatherSearchCityFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        event.takeIf { it.action == MotionEvent.ACTION_MOVE }?.let {
            ViewUtil.hideKeyboard(fragment.mViewBinding.searchLayout)
        }

        // Every event is left for the view to handle, so the list still scrolls.
        return false
    }
}
