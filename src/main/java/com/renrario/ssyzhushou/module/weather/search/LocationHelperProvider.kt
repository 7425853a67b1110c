/*
 * A stateless function object that returns the shared LocationHelper.locationHelper and serves as
 * a lazy initializer.
 */
package com.renrario.ssyzhushou.module.weather.search

import com.renrario.ssyzhushou.util.LocationHelper

class LocationHelperProvider : () -> LocationHelper {
    companion object {
        val instance = LocationHelperProvider()
    }

    override fun invoke(): LocationHelper {
        return LocationHelper.locationHelper
    }
}
