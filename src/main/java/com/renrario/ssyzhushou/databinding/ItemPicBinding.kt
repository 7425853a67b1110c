/*
 * Binds one picture cell from a string item: a URI string shows that picture, and the empty string
 * marks the add-picture cell.
 */
package com.renrario.ssyzhushou.databinding

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.renrario.ssyzhushou.BR

abstract class ItemPicBinding(bindingComponent: Any?, root: View) : SimpleBinding(bindingComponent, root, 0) {
    var item: String? by variable()
}

/** A picture (binding_1) or, for the empty item, the add-picture item (binding_2). */
class ItemPicBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemPicBinding(bindingComponent, root) {
    private val picture = root.findViewWithTag<ImageView>("binding_1").apply { tag = null }
    private val addText = root.findViewWithTag<TextView>("binding_2").apply { tag = null }

    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == BR.item).also { if (it) item = variable as String? }

    override fun bind() {
        val item = item
        // Null and empty both clear the image, so a recycled cell drops its old picture.
        if (item.isNullOrEmpty()) picture.setImageDrawable(null) else picture.setImageURI(Uri.parse(item))
        // Only "" shows the add text, and null hides it too, so null gives neither a picture nor
        // the add text.
        addText.visibility = if (item == "") View.VISIBLE else View.GONE
    }
}
