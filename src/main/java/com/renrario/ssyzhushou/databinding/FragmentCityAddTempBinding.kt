/*
 * Binds the add-city page, where vm's locationCity live data drives the located-city line and page
 * is only stored. The base inflate loads fragment_city_add_temp through DataBindingUtil, so the
 * mapper creates the Impl.
 */
package com.renrario.ssyzhushou.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat.requireViewById
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrario.ssyzhushou.BR
import com.renrario.ssyzhushou.R
import com.renrario.ssyzhushou.module.temperature.add_city.AddCityFragment
import com.renrario.ssyzhushou.module.temperature.add_city.AddCityVm

/**
 * There is one local field: slot 0 is the locationCity live data registered in bind.
 */
abstract class FragmentCityAddTempBinding(
    bindingComponent: Any?, root: View,
    @JvmField val cityLayout: LinearLayout,
    @JvmField val recyclerView: RecyclerView,
) : SimpleBinding(bindingComponent, root, 1) {
    /**
     * This is a plain field, unlike vm, so setting it triggers no rebind.
     */
    var page: AddCityFragment? = null
    var vm: AddCityVm? by variable()

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentCityAddTempBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_city_add_temp, root, attachToRoot)
    }
}

/** The located city (binding_1) follows vm.locationCity. */
class FragmentCityAddTempBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentCityAddTempBinding(
    bindingComponent, root, requireViewById(root, R.id.cityLayout), requireViewById(root, R.id.recyclerView)
) {
    private val cityText = root.findViewWithTag<TextView>("binding_1").apply { tag = null }

    /**
     * Ids other than page and vm return false and leave both untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> page = variable as AddCityFragment?
            BR.vm -> vm = variable as AddCityVm?
            else -> return false
        }
        return true
    }

    override fun bind() {
        val locationCity = vm?.locationCity
        // Registering slot 0 again on each bind swaps the observed live data when vm changes. A
        // change of its value then marks the binding dirty.
        updateLiveDataRegistration(0, locationCity)
        // Shows the region's nameEx, or a placeholder while vm, the live data or its value is
        // null.
        TextViewBindingAdapter.setText(cityText, locationCity?.value?.nameEx ?: "暂无位置信息")
    }
}
