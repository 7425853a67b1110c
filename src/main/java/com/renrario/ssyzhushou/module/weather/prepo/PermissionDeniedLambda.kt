package com.renrario.ssyzhushou.module.weather.prepo

import helper.ToastHelper

/**
 * Only shows a toast; no retry or other action follows.
 */
class PermissionDeniedLambda(private val fragment: WeatherPrepoCityFragment) :
    () -> Unit {
    override fun invoke() {
        ToastHelper.showFragmentToast(fragment, "获取权限失败")
    }
}
