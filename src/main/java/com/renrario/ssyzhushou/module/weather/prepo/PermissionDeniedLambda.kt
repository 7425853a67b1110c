/*
 * A callback that only shows a permission-failure toast on the given fragment.
 */
package com.renrario.ssyzhushou.module.weather.prepo

import toast.ToastHelper

class PermissionDeniedLambda(private val fragment: WeatherPrepoCityFragment) :
    () -> Unit {
    override fun invoke() {
        ToastHelper.show(fragment, "获取权限失败")
    }
}
