/*
 * Keeps the height tutorial page and view model reachable through the binding. With no
 * expressions, setting either of them changes no view.
 */
package com.renrario.ssyzhushou.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.renrario.ssyzhushou.BR
import com.renrario.ssyzhushou.module.measure.height.tutorial.HeightTutorialFragment
import com.renrario.ssyzhushou.module.measure.height.tutorial.HeightTutorialViewModel

/** Binding of fragment_height_tutorial: no expressions, page and view model are only held. */
class FragmentHeightTutorialBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentHeightTutorialBinding(bindingComponent, root, 0) {
    /**
     * setRootTag ties the root to this binding for later lookup by view.
     */
    init {
        root.tag = null
        setRootTag(root)
    }

    override fun setPage(page: HeightTutorialFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: HeightTutorialViewModel?) {
        mViewModel = viewModel
    }

    /**
     * The page and viewModel ids are stored and answer true; any other id answers false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as HeightTutorialFragment?)
            BR.viewModel -> setViewModel(variable as HeightTutorialViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Only requests a rebind, and executeBindings then does nothing.
     */
    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings() = false

    /**
     * No field is observed, so a change never needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

    override fun executeBindings() {}
}
