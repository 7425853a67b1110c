/*
 * Binds the weather search page, keeping the search box's text two-way with vm's searchKeyword
 * live data. Typing writes the live data through an inverse listener, and bind writes a new value
 * back into the box.
 */
package com.renrario.ssyzhushou.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.ViewCompat.requireViewById
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrario.ssyzhushou.BR
import com.renrario.ssyzhushou.R
import com.renrario.ssyzhushou.module.weather.search.WeatherSearchCityFragment
import com.renrario.ssyzhushou.module.weather.search.WeatherSearchVm

abstract class FragmentSearchCityWeatherBinding(
    bindingComponent: Any?, root: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val searchLayout: LinearLayout,
) : SimpleBinding(bindingComponent, root, 1) {
    /**
     * This is a plain field, so storing page schedules no rebind.
     */
    var page: WeatherSearchCityFragment? = null
    var vm: WeatherSearchVm? by variable()

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentSearchCityWeatherBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_search_city_weather, root, attachToRoot)
    }
}

/** The search text (binding_1) is two-way with vm.searchKeyword. */
class FragmentSearchCityWeatherBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentSearchCityWeatherBinding(
    bindingComponent, root, requireViewById(root, R.id.recyclerView), requireViewById(root, R.id.searchLayout)
) {
    private val searchText = root.findViewWithTag<EditText>("binding_1").apply { tag = null }

    init {
        // The inverse listener runs after each text change. When vm or its live data is null, the
        // typed text stays only in the box.
        TextViewBindingAdapter.setTextWatcher(searchText, null, null, null, InverseBindingListener {
            vm?.searchKeyword?.value = searchText.text.toString()
        })
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> page = variable as WeatherSearchCityFragment?
            BR.vm -> vm = variable as WeatherSearchVm?
            else -> return false
        }
        return true
    }

    override fun bind() {
        val keyword = vm?.searchKeyword
        // Slot 0 follows the current live data, so a new value marks the binding dirty and bind
        // runs again.
        updateLiveDataRegistration(0, keyword)
        // TextViewBindingAdapter.setText skips text equal to what is shown, so echoing back the
        // value just typed does not reset the box or loop.
        TextViewBindingAdapter.setText(searchText, keyword?.value)
    }
}
