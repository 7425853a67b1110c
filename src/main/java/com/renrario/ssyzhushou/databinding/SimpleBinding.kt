package com.renrario.ssyzhushou.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import com.renrario.ssyzhushou.BR
import kotlin.properties.Delegates

/**
 * What the hand-written bindings share: any change of a variable or of an observed field makes
 * the next executeBindings run bind() again.
 */
abstract class SimpleBinding(bindingComponent: Any?, root: View, localFieldCount: Int) :
    ViewDataBinding(bindingComponent, root, localFieldCount) {
    private var dirty = true

    init {
        root.tag = null
        setRootTag(root)
    }

    /** A binding variable: setting it rebinds. */
    protected fun <T> variable() = Delegates.observable<T?>(null) { _, _, _ -> invalidateAll() }

    protected open fun bind() {}

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) dirty = true
        return fieldId == BR._all
    }

    override fun executeBindings() {
        dirty = false
        bind()
    }
}
