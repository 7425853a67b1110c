/*
 * LiveData observer that forwards every location value, including null, to the given callback
 * unchanged.
 */
package com.renrario.ssyzhushou.module.temperature.add_city

import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation

class ChangeObserver(private val callback: (t: AMapLocation?) -> Unit) : Observer<AMapLocation?> {
    override fun onChanged(t: AMapLocation?) {
        callback(t)
    }

}
