/*
 * With the shared location flag off, a click only shows a toast and asks for no permission. With
 * it on, PermissionFailedAction and LocationRestartAction take the two outcomes.
 */
package com.renrario.ssyzhushou.module.temperature.add_city

import android.view.View
import com.renrario.ssyzhushou.util.LocationHelper
import toast.ToastHelper

/**
 * The click on AddCityFragment's located city: asks the location permission, then restarts
 * location.
 */
class CityLayoutClickListener(private val fragment: AddCityFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!LocationHelper.initialized) {
            ToastHelper.show(fragment, "定位开关暂未打开，请去我的页面打开！")
        } else {
            fragment.locationHelper.requestPermissions(
                fragment.requireActivity(),
                PermissionFailedAction(fragment),
                LocationRestartAction(fragment)
            )
        }
    }
}
