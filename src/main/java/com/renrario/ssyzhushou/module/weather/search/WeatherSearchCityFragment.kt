/*
 * Shows a city search screen. Keyword changes in the view model go to LocationHelper.searchTips,
 * and the helper's observable tip state and tip list are copied into the view model and the list
 * adapter. Both observable callbacks are registered in onActivityCreated and kept in lateinit
 * fields so that onDestroyView can remove them. onDestroyView therefore depends on
 * onActivityCreated having run first. Dragging the list hides the keyboard.
 */
package com.renrario.ssyzhushou.module.weather.search

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.databinding.Observable

import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.amap.api.services.help.Tip
import com.renrario.ssyzhushou.R
import com.renrario.ssyzhushou.databinding.FragmentSearchCityWeatherBinding
import com.renrario.ssyzhushou.module.base.MYBaseFragment
import com.renrario.ssyzhushou.module.home_page.search_address.LiveDataObserver
import com.renrario.ssyzhushou.module.temperature.add_city.ItemClickHandler
import com.renrario.ssyzhushou.util.LocationHelper

import toast.ToastHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

class WeatherSearchCityFragment :
    MYBaseFragment<FragmentSearchCityWeatherBinding, WeatherSearchVm>() {

    override val viewModel: WeatherSearchVm by viewModel()

    /**
     * Fetched through the provider on first use, so every access gets the same shared helper.
     */
    private val locationHelper: LocationHelper by lazy(LocationHelperProvider.instance)

    private lateinit var stateCallback: Observable.OnPropertyChangedCallback
    private lateinit var listCallback: Observable.OnPropertyChangedCallback

    /**
     * Tapping a tip is passed to ItemClickHandler with this fragment and the value 1.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<Tip>(
            callback = ListHelper.getSimpleItemCallback(),
            itemClickListener = ItemClickHandler(this, 1)
        ) {
            override fun getLayoutId(): Int = R.layout.item_city_weather
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.run {
            lifecycleOwner = this@WeatherSearchCityFragment
            page = this@WeatherSearchCityFragment
            vm = viewModel
            recyclerView.adapter = mAdapter
        }
        // This is set before the observer is attached, so the observer receives it as the current
        // value and searches for it first.
        viewModel.searchKeyword.value = "合肥"
        // Tied to the view's lifecycle. Keywords of 20 or more characters
        // only toast; shorter ones, empty included, go to searchTips.
        viewModel.searchKeyword.observe(viewLifecycleOwner, LiveDataObserver({ it: String ->
            if (it.length >= 20) {
                ToastHelper.show(this, "内容超出限定长度")
            } else {
                locationHelper.searchTips(it)
            }
        }, 1))

        // Copies the helper's tip state into the view model on every change, until the view goes.
        locationHelper.tipsState.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.searchState.value = locationHelper.tipsState.get()
            }
        }.also { stateCallback = it })

        locationHelper.tipsList.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null list is submitted as an empty one, which clears the adapter.
                mAdapter.submitList(locationHelper.tipsList.get() ?: listOf())
            }
        }.also { listCallback = it })

        // Only ACTION_MOVE hides the keyboard, and the listener consumes no touches.
        mViewBinding.recyclerView.setOnTouchListener(SearchLayoutTouchListener(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callbacks stops the shared helper from updating this fragment's view model
        // and adapter after the view is gone.
        locationHelper.tipsState.removeOnPropertyChangedCallback(stateCallback)
        locationHelper.tipsList.removeOnPropertyChangedCallback(listCallback)
    }

}
