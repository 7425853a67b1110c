/*
 * Binds one city row whose root view is itself the text, showing the region's name.
 */
package com.renrario.ssyzhushou.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.renrario.ssyzhushou.BR
import com.renrario.ssyzhushou.data.bean.PcaCode

abstract class TemperatureCityItemBinding(bindingComponent: Any?, root: View) : SimpleBinding(bindingComponent, root, 0) {
    var item: PcaCode? by variable()
}

/** A saved or listed city: its name (the root). */
class TemperatureCityItemBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    TemperatureCityItemBinding(bindingComponent, root) {
    /**
     * The layout's root must be a TextView, or the cast fails.
     */
    private val nameText = root as TextView

    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == BR.item).also { if (it) item = variable as PcaCode? }

    /**
     * Shows name, not nameEx, and a null item clears the text.
     */
    override fun bind() = TextViewBindingAdapter.setText(nameText, item?.name)
}
