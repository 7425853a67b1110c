/*
 * Shows one measurement record in the result dialog. Setting record rebinds, and bind writes three
 * text lines from it, clearing all of them when record is null.
 */
package com.renrario.ssyzhushou.databinding

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat.requireViewById
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrario.ssyzhushou.BR
import com.renrario.ssyzhushou.R
import com.renrario.ssyzhushou.data.bean.RecordBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class DialogMeasurementResultLayoutBinding(
    bindingComponent: Any?, root: View,
    @JvmField val btnPrimary: TextView,
    @JvmField val btnSecondary: TextView,
    @JvmField val recyclerView: RecyclerView,
) : SimpleBinding(bindingComponent, root, 0) {
    var record: RecordBean? by variable()
}

/** The record's type and city (binding_1), its point count (binding_2) and time (binding_3). */
class DialogMeasurementResultLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogMeasurementResultLayoutBinding(
    bindingComponent, root, requireViewById(root, R.id.btnPrimary), requireViewById(root, R.id.btnSecondary), requireViewById(root, R.id.recyclerView)
) {
    /**
     * Each view is found once by tag, and its tag is then cleared. Indexes 0 to 2 follow binding_1
     * to binding_3.
     */
    private val texts = (1..3).map { root.findViewWithTag<TextView>("binding_$it").apply { tag = null } }

    /**
     * Returns whether the id was record; any other id is refused and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == BR.record).also { if (it) record = variable as RecordBean? }

    override fun bind() {
        val record = record
        // The type is shown one-based, so type 0 with a null city reads "类型 1｜未知城市".
        TextViewBindingAdapter.setText(texts[0], record?.let { "类型 ${it.type + 1}｜${it.city ?: "未知城市"}" })
        TextViewBindingAdapter.setText(texts[1], record?.let { "足迹点数：${it.points.size}" })
        // Formats to the minute with the China locale in the device's default time zone.
        TextViewBindingAdapter.setText(texts[2], record?.let {
            "时间：" + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(it.time))
        })
    }
}
