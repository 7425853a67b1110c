/*
 * Shows the level page. The page and its view model are bound into the layout, and the padding
 * root's top is set to the status bar height read from QMUIStatusBarHelper. start opens the page
 * from another page through IntentBuilder.
 */
package com.renrario.ssyzhushou.module.measure.level

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ahzy.base.util.IntentBuilder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.renrario.ssyzhushou.databinding.FragmentLevelMeasureBinding
import com.renrario.ssyzhushou.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The 水平仪 page. */
class LevelMeasureFragment : MYBaseFragment<FragmentLevelMeasureBinding, LevelMeasureViewModel>() {
    override val viewModel by viewModel<LevelMeasureViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // the page's content starts below the status bar
        mViewBinding.paddingRoot.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(requireContext()), 0, 0)
    }

    companion object {
        /**
         * The caller passes the fragment it opens the page from, and IntentBuilder starts the page
         * from there.
         */
        fun start(fragment: Fragment) {
            IntentBuilder.startFragment(IntentBuilder(fragment), LevelMeasureFragment::class.java)
        }
    }
}
