/*
 * Function object that shows a toast on the fragment reporting that getting the permission failed.
 */
package com.renrario.ssyzhushou.module.temperature.add_city

import toast.ToastHelper

class PermissionFailedAction(private val fragment: AddCityFragment) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(
            fragment, "获取权限失败")
    }
}
