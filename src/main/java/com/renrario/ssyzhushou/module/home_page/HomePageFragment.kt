/*
 * Shows one footprint map for a home tab and binds itself and its HomePageViewModel into the
 * layout. The tab is set from the "type" argument. Locate and refresh clicks hand off to
 * LocationFetchAction and LocationRefreshAction. Finish snapshots the view model's city, points
 * and pictures into a RecordBean and opens the result dialog, whose two buttons get
 * RecordPrimaryClickListener and RecordSecondaryClickListener. Picture changes come back through
 * showPics, which redraws the dialog's list from the view model.
 */
package com.renrario.ssyzhushou.module.home_page

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.IntentBuilder
import com.amap.api.maps.AMap
import com.rainy.dialog.CommonBindDialog
import com.renrario.ssyzhushou.R
import com.renrario.ssyzhushou.data.bean.Location
import com.renrario.ssyzhushou.data.bean.RecordBean
import com.renrario.ssyzhushou.databinding.DialogMeasurementResultLayoutBinding
import com.renrario.ssyzhushou.databinding.FragmentHomePageBinding
import com.renrario.ssyzhushou.module.base.MYBaseFragment
import com.renrario.ssyzhushou.module.weather.prepo.WeatherPrepoCityFragment
import com.renrario.ssyzhushou.util.LocationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

/** The footprint map of one home tab ("type"): locate to add points, finish to record them. */
class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {
    override val viewModel by viewModel<HomePageViewModel>()

    /**
     * Reads through the binding, so it only works after onCreateView has set mViewBinding; earlier
     * the lateinit access throws.
     */
    val aMap: AMap get() = mViewBinding.myMap.map

    /**
     * Holds one permission, chosen by SDK level: READ_MEDIA_IMAGES from 33 up,
     * READ_EXTERNAL_STORAGE below.
     */
    val storagePermissions = arrayOf(
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments requireArguments throws; with no "type" key getInt gives 0.
        viewModel.type = requireArguments().getInt("type")
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // Needed so the LiveData used in the layout (city, address) updates the views.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
    }

    /** Shows the address line of [location], or hides it. */
    fun showLocation(location: Location, visible: Boolean) {
        // A hidden location sets null rather than keeping the old address.
        viewModel.address.value = location.address.takeIf { visible }
    }

    fun onClickCity() {
        IntentBuilder.startFragment(IntentBuilder(this), WeatherPrepoCityFragment::class.java)
    }

    fun onClickLocate() {
        LocationHelper.locationHelper.requestPermissions(
            requireActivity(), { ToastHelper.show(this, "获取权限失败") }, LocationFetchAction(this)
        )
    }

    fun onClickRefresh() {
        LocationRefreshAction(this)()
    }

    /** Shows the measurement result: the record, its pictures, save and discard. */
    fun onClickFinish() {
        // The lists are copied, so later clearing of the view model leaves the record unchanged;
        // city may be null if no fix has arrived.
        val record = RecordBean(viewModel.type, viewModel.city.value, viewModel.points.toList(), viewModel.selectedPics.toList(), System.currentTimeMillis())
        val bindDialog = CommonBindDialog<DialogMeasurementResultLayoutBinding>(requireContext(), R.layout.dialog_measurement_result_layout)
        bindDialog.binder = { binding, dialog ->
            binding.record = record
            binding.recyclerView.adapter = object : CommonAdapter<String>(
                callback = ListHelper.getSimpleItemCallback(),
                itemClickListener = SavePhotoPermissionCallback(dialog, binding, this)
            ) {
                override fun getLayoutId(): Int = R.layout.item_pic
            }
            showPics(binding)
            binding.btnPrimary.setOnClickListener(RecordPrimaryClickListener(this, record, binding, bindDialog, dialog))
            binding.btnSecondary.setOnClickListener(RecordSecondaryClickListener(this, record, binding, bindDialog, dialog))
        }
        bindDialog.show(this)
    }

    /** The selected pictures, then the add-picture item "". */
    fun showPics(binding: DialogMeasurementResultLayoutBinding) {
        // The unchecked cast holds only for the adapter set in onClickFinish. Two pictures
        // ["a","b"] become ["a","b",""] and none becomes [""], so the add item is always last.
        @Suppress("UNCHECKED_CAST")
        (binding.recyclerView.adapter as CommonAdapter<String>).submitList(viewModel.selectedPics + "")
    }
}
