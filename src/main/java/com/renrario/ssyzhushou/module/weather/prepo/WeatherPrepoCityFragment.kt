/*
 * Lists the saved cities and reacts to location updates. The add text opens AddCityFragment. Each
 * update from the shared LocationHelper runs LocationCityAddLambda before the list is redrawn. On
 * resume the list is redrawn too, so cities added on other pages appear on return.
 */
package com.renrario.ssyzhushou.module.weather.prepo

import android.os.Bundle
import android.view.View
import citylist.PcaCodeRepository
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.IntentBuilder
import com.renrario.ssyzhushou.R
import com.renrario.ssyzhushou.data.bean.PcaCode
import com.renrario.ssyzhushou.databinding.FragmentPrepoCityWeatherBinding
import com.renrario.ssyzhushou.module.base.MYBaseFragment
import com.renrario.ssyzhushou.module.base.PublicVm
import com.renrario.ssyzhushou.module.temperature.add_city.AddCityFragment
import com.renrario.ssyzhushou.util.LocationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The weather city page: the located city and the saved cities. */
class WeatherPrepoCityFragment : MYBaseFragment<FragmentPrepoCityWeatherBinding, WeatherPerpoVm>() {
    override val viewModel by viewModel<WeatherPerpoVm>()

    val locationHelper: LocationHelper by lazy { LocationHelper.locationHelper }

    private val mAdapter = object : CommonAdapter<PcaCode>(ListHelper.getSimpleItemCallback()) {
        override fun getLayoutId(): Int = R.layout.temperature_city_item
    }

    fun getVm(): PublicVm = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.vm = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        // The same listener goes into the layout variable and onto the text view, so both open
        // AddCityFragment.
        mViewBinding.onclickAdd = View.OnClickListener {
            IntentBuilder.startFragment(IntentBuilder(this), AddCityFragment::class.java)
        }
        mViewBinding.text.setOnClickListener(mViewBinding.onclickAdd)
        mViewBinding.title.adapter = mAdapter
        // Tied to viewLifecycleOwner, so a recreated view does not add a second observer.
        locationHelper.locationLive.observe(viewLifecycleOwner) {
            LocationCityAddLambda(it, this)()
            showCities()
        }
    }

    override fun onResume() {
        super.onResume()
        showCities()
    }

    /**
     * Submits a copy, because the adapter diffs lists and needs a new one each time.
     */
    private fun showCities() = mAdapter.submitList(PcaCodeRepository.cityList.toList())
}
