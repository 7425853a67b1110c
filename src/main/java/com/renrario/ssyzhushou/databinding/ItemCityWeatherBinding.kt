/*
 * Binds one search tip row: setting item rebinds, and bind writes the tip's name and district.
 */
package com.renrario.ssyzhushou.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.amap.api.services.help.Tip
import com.renrario.ssyzhushou.BR

/**
 * There are no observed fields, so only a new item changes the row.
 */
abstract class ItemCityWeatherBinding(bindingComponent: Any?, root: View) : SimpleBinding(bindingComponent, root, 0) {
    var item: Tip? by variable()
}

/** A search tip: its name (binding_1) and district (binding_2). */
class ItemCityWeatherBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ItemCityWeatherBinding(bindingComponent, root) {
    private val nameText = root.findViewWithTag<TextView>("binding_1").apply { tag = null }
    private val districtText = root.findViewWithTag<TextView>("binding_2").apply { tag = null }

    /**
     * Only the item id is taken, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == BR.item).also { if (it) item = variable as Tip? }

    /**
     * A null item or null parts clear the texts, which matters when a recycled row is bound again.
     */
    override fun bind() {
        TextViewBindingAdapter.setText(nameText, item?.name)
        TextViewBindingAdapter.setText(districtText, item?.district)
    }
}
