/*
 * Click listener for the first button of the measurement result dialog. Each click runs
 * RecordPrimaryBlock through the home view model's execute with the fragment, record and binding.
 * It attaches RecordPrimarySuccessBlock as the success handler, which receives the dialog wrapper,
 * the fragment and the inner dialog.
 */
package com.renrario.ssyzhushou.module.home_page

import android.app.Dialog
import android.view.View
import com.renrario.ssyzhushou.data.bean.RecordBean
import com.renrario.ssyzhushou.databinding.DialogMeasurementResultLayoutBinding
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 测量结果弹窗中第一个按钮的点击事件
 * @param fragment 首页
 * @param bindDialog 测量结果弹窗
 * @param dialog 测量结果弹窗内的dialog
 */
class RecordPrimaryClickListener(
    private val fragment: HomePageFragment,
    private val recordBean: RecordBean,
    private val binding: DialogMeasurementResultLayoutBinding,
    private val bindDialog: CommonBindDialog<*>,
    private val dialog: Dialog?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.execute(
            RecordPrimaryBlock(fragment, recordBean, binding)
        ).onSuccess(
            RecordPrimarySuccessBlock(bindDialog, fragment, dialog)
        )
        // The analytics report is made after the success handler is attached, not inside it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
