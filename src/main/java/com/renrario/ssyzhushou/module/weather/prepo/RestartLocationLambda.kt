/*
 * Stops and then starts the fragment's location client, and skips both when the client is null.
 */
package com.renrario.ssyzhushou.module.weather.prepo

class RestartLocationLambda(private val fragment: WeatherPrepoCityFragment
) :
    () -> Unit {
    override fun invoke() {
        fragment.locationHelper.locationClient.let {
            it?.stopLocation()
            it?.startLocation()
        }
    }
}
