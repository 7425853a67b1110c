/*
 * Shows the height result page. After the base class inflates the binding, the page and its view
 * model go into the layout.
 */
package com.renrario.ssyzhushou.module.measure.height.result

import android.os.Bundle
import android.view.View
import com.renrario.ssyzhushou.databinding.FragmentHeightResultBinding
import com.renrario.ssyzhushou.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The 测高结果 page. */
class HeightResultFragment : MYBaseFragment<FragmentHeightResultBinding, HeightResultViewModel>() {
    /**
     * The view model comes from Koin, owned by this page.
     */
    override val viewModel by viewModel<HeightResultViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }
}
