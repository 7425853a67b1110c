/*
 * Receives input-tip results, sets the helper's tip state to empty or filled, and stores the list
 * only when rCode is 1000.
 */
package com.renrario.ssyzhushou.util

import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip
import logging.AppLogger

class InputtipsResultListener(private val helper: LocationHelper) : Inputtips.InputtipsListener {

    //查询返回结果
    override fun onGetInputtips(p0: MutableList<Tip>?, p1: Int) {
        AppLogger.d("null, p0: $p0, p1: $p1")
        // The state is set before the code check, so a failed query with no tips still ends as
        // NO_TIPS.
        helper.tipsState.set(if (p0 == null || p0.isEmpty()) LocationHelper.NO_TIPS else LocationHelper.HAS_TIPS)
        if (p1 == 1000) { //rCode为1000时才是正常的返回
            helper.tipsList.set(p0)
        }
    }

}
