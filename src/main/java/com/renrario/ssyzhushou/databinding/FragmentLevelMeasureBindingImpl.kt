/*
 * Holds the level measuring page and its view model without evaluating any expression. The root
 * view is also passed as the padding root, so the layout's root must be a LinearLayout or
 * construction fails with a cast error.
 */
package com.renrario.ssyzhushou.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import com.renrario.ssyzhushou.BR
import com.renrario.ssyzhushou.module.measure.level.LevelMeasureFragment
import com.renrario.ssyzhushou.module.measure.level.LevelMeasureViewModel

/** Binding of fragment_level_measure (its root is paddingRoot): no expressions, page and view model are only held. */
class FragmentLevelMeasureBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentLevelMeasureBinding(bindingComponent, root, 0, root as LinearLayout) {
    /**
     * Clearing the tag before setRootTag leaves the root carrying only this binding.
     */
    init {
        root.tag = null
        setRootTag(root)
    }

    override fun setPage(page: LevelMeasureFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: LevelMeasureViewModel?) {
        mViewModel = viewModel
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as LevelMeasureFragment?)
            BR.viewModel -> setViewModel(variable as LevelMeasureViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * With no expressions, a requested rebind runs the empty executeBindings.
     */
    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings() = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

    override fun executeBindings() {}
}
