/*
 * Click listener for the second button of the measurement result dialog. Each click runs
 * RecordSecondaryBlock through the home view model's execute and attaches
 * RecordSecondarySuccessBlock. Unlike the first button's handler, it gets only the dialog wrapper
 * and the inner dialog.
 */
package com.renrario.ssyzhushou.module.home_page

import android.app.Dialog
import android.view.View
import com.renrario.ssyzhushou.data.bean.RecordBean
import com.renrario.ssyzhushou.databinding.DialogMeasurementResultLayoutBinding
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 测量结果弹窗中第二个按钮的点击事件
 * @param fragment 首页
 * @param bindDialog 测量结果弹窗
 * @param dialog 测量结果弹窗内的dialog
 */
class RecordSecondaryClickListener(
    private val fragment: HomePageFragment,
    private val recordBean: RecordBean,
    private val binding: DialogMeasurementResultLayoutBinding,
    private val bindDialog: CommonBindDialog<*>,
    private val dialog: Dialog?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.execute(
            RecordSecondaryBlock(fragment, recordBean, binding)
        ).onSuccess(
            RecordSecondarySuccessBlock(bindDialog, dialog)
        )
        // Reported to analytics after the success handler is attached, not inside it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
