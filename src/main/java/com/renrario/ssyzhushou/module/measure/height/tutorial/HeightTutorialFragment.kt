/*
 * Shows the height tutorial page. After the base class inflates the binding, the page and its view
 * model go into the layout.
 */
package com.renrario.ssyzhushou.module.measure.height.tutorial

import android.os.Bundle
import android.view.View
import com.renrario.ssyzhushou.databinding.FragmentHeightTutorialBinding
import com.renrario.ssyzhushou.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The 测高教程 page. */
class HeightTutorialFragment : MYBaseFragment<FragmentHeightTutorialBinding, HeightTutorialViewModel>() {
    /**
     * The view model comes from Koin, owned by this page.
     */
    override val viewModel by viewModel<HeightTutorialViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }
}
