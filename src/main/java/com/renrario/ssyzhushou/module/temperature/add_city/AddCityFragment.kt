/*
 * Lets the user pick a city. On creation it binds itself and the view model to the layout and
 * starts a location fix when none is cached. It then loads regions and lists up to 18 city-level
 * entries. Every later location update is handed to LocationRefreshCoroutine, which writes the
 * view model's locationCity. Item taps go to ItemClickHandler with index 0, which selects the city
 * and navigates up.
 */
package com.renrario.ssyzhushou.module.temperature.add_city

import android.os.Bundle
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.renrario.ssyzhushou.R
import com.renrario.ssyzhushou.data.bean.PcaCode
import com.renrario.ssyzhushou.databinding.FragmentCityAddTempBinding
import com.renrario.ssyzhushou.module.base.MYBaseFragment
import com.renrario.ssyzhushou.module.weather.search.LocationHelperProvider
import com.renrario.ssyzhushou.util.LocationHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionChecker
import toast.ToastHelper
import ui.ActivityHelper

class AddCityFragment : MYBaseFragment<FragmentCityAddTempBinding, AddCityVm>() {

    /**
     * Left public because LocationRefreshCoroutine and LocationRestartAction reach locationLive
     * and locationClient through this property.
     */
    val locationHelper: LocationHelper by lazy(LocationHelperProvider.instance)
    override val viewModel by viewModel<AddCityVm>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ActivityHelper.setup(requireActivity())

        mViewBinding.page = this
        mViewBinding.vm = viewModel
        // Without a lifecycle owner, LiveData expressions bound in the layout would not refresh.
        mViewBinding.lifecycleOwner = this

        //初始化定位信息
        if (locationHelper.locationLive.value == null && PermissionChecker.isGranted(
                requireContext(), listOf("android.permission.ACCESS_FINE_LOCATION")
            ) && LocationHelper.initialized
        ) {
            ToastHelper.show(
                this@AddCityFragment, "正在获取位置信息....")
            // Runs only when no location is cached, fine-location permission is granted and
            // LocationHelper is initialized. Stopping before starting restarts a client that may
            // already be running.
            locationHelper.locationClient?.stopLocation()
            locationHelper.locationClient?.startLocation()
        }

        mViewBinding.cityLayout.setOnClickListener(CityLayoutClickListener(this))
        // Flattens the children of every loaded region, treating null children as empty. It keeps
        // names containing 市, where a null name counts as empty and is dropped. For example, 30
        // matching children give the first 18 in load order.
        viewModel.execute {
            with(LocationHelper) { locationHelper.loadRegions() }
                .flatMap {
                    (it.children ?: emptyList())
                }
                .filter {
                    (it.name ?: "").contains("市")
                }
                .take(18)
        }.onSuccess {
            // The adapter is attached only once data arrives; a null result and an error show the
            // same toast.
            if (it != null) {
                mViewBinding.recyclerView.apply {
                    adapter = mAdapter
                }
                mAdapter.submitList(it.toList())
            } else {
                ToastHelper.show(
                    this@AddCityFragment, "获取数据出错")

            }
        }.onError {
            ToastHelper.show(
                this@AddCityFragment, "获取数据出错")

        }
        //使用LiveData绑定数据变化
        locationHelper.locationLive.observe(viewLifecycleOwner, ChangeObserver {
            // Updates are ignored until LocationHelper is initialized. A null location still goes
            // through, so the coroutine clears locationCity.
            if (!LocationHelper.initialized) {
                return@ChangeObserver
            }
            viewModel.launch {
                LocationRefreshCoroutine(it, this@AddCityFragment).refresh()
            }
        })
    }

    /**
     * FRAGMENT_INDEX 0 sends clicks down ItemClickHandler's AddCityFragment branch; any other
     * value would cast this fragment to WeatherSearchCityFragment and throw.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<PcaCode>(
            callback = ListHelper.getSimpleItemCallback(),
            itemClickListener = ItemClickHandler(this, FRAGMENT_INDEX)
        ) {
            override fun getLayoutId(): Int = R.layout.temperature_city_item
        }
    }

    companion object {
        private const val FRAGMENT_INDEX = 0
    }
}
