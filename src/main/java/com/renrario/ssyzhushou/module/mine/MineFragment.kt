/*
 * Shows the mine page's location switch. The switch mirrors LocationHelper.initialized and starts
 * or stops the shared location client.
 */
package com.renrario.ssyzhushou.module.mine

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocationClient
import com.renrario.ssyzhushou.R
import com.renrario.ssyzhushou.util.LocationHelper

/** The mine page: the location switch that the city pages need. */
class MineFragment : Fragment(R.layout.fragment_mine) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The double bang makes a layout without locationSwitch fail here.
        val locationSwitch = view.findViewById<SwitchCompat>(R.id.locationSwitch)!!
        // The switch starts from the shared flag, the same flag CityLayoutClickListener checks.
        locationSwitch.isChecked = LocationHelper.initialized
        locationSwitch.setOnCheckedChangeListener { _, on ->
            val helper = LocationHelper.locationHelper
            if (on) {
                // The client is made once, on the first switch-on, with the application context,
                // and is stored on the helper for reuse.
                val client = helper.locationClient ?: AMapLocationClient(requireContext().applicationContext).also {
                    it.setLocationListener(helper.locationListener)
                    helper.locationClient = it
                }
                LocationHelper.initialized = true
                client.startLocation()
            } else {
                // Switching off stops the client but keeps it, so the next switch-on reuses it.
                helper.locationClient?.stopLocation()
                LocationHelper.initialized = false
            }
        }
    }
}
