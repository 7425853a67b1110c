/*
 * Holds the height result page and its view model without binding any expression. Both setters
 * only store the value, and a rebind has nothing to do.
 */
package com.renrario.ssyzhushou.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.renrario.ssyzhushou.BR
import com.renrario.ssyzhushou.module.measure.height.result.HeightResultFragment
import com.renrario.ssyzhushou.module.measure.height.result.HeightResultViewModel

/** Binding of fragment_height_result: no expressions, page and view model are only held. */
class FragmentHeightResultBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentHeightResultBinding(bindingComponent, root, 0) {
    /**
     * Clearing the root's tag and then setting the root tag links the view to this binding, so
     * DataBindingUtil can find the binding from the view later.
     */
    init {
        root.tag = null
        setRootTag(root)
    }

    override fun setPage(page: HeightResultFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: HeightResultViewModel?) {
        mViewModel = viewModel
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as HeightResultFragment?)
            BR.viewModel -> setViewModel(variable as HeightResultViewModel?)
            else -> return false
        }
        return true
    }

    override fun invalidateAll() = requestRebind()

    /**
     * Nothing is ever pending, because no expression exists.
     */
    override fun hasPendingBindings() = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

    override fun executeBindings() {}
}
