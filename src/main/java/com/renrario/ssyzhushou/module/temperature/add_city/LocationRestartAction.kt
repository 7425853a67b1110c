/*
 * Function object that restarts the fragment's location client by stopping and then starting it;
 * it does nothing if the client is null.
 */
package com.renrario.ssyzhushou.module.temperature.add_city

class LocationRestartAction(private val fragment: AddCityFragment) : () -> Unit {
    override fun invoke() {
        fragment.locationHelper.locationClient?.stopLocation()
        fragment.locationHelper.locationClient?.startLocation()
    }
}
