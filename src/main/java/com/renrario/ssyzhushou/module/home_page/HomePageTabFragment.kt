/*
 * Hosts the home tab page and binds itself and its view model into the layout. Tools go through
 * navigateTo, which runs the action only after CheckLoginAndVip passes. Otherwise it shows the
 * free-VIP dialog, whose reward-ad path runs the same action.
 */
package com.renrario.ssyzhushou.module.home_page

import android.os.Bundle
import android.view.View
import com.ahzy.common.CommonConfig
import com.rainy.dialog.CommonBindDialog
import com.renrario.ssyzhushou.R
import com.renrario.ssyzhushou.databinding.DialogFreeBinding
import com.renrario.ssyzhushou.databinding.FragmentHomePageTabBinding
import com.renrario.ssyzhushou.module.base.MYBaseFragment
import com.renrario.ssyzhushou.util.CheckLoginAndVip
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The home tab page: the measuring tools, the four footprint tabs and the mine page. */
class HomePageTabFragment : MYBaseFragment<FragmentHomePageTabBinding, HomePageTabViewModel>() {
    override val viewModel by viewModel<HomePageTabViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
    }

    /** Runs [action] for VIP users; others are offered the free-VIP dialog. */
    fun navigateTo(action: () -> Unit) {
        // The trailing lambda is the fail callback; it receives the fail type and does not use it.
        CheckLoginAndVip.check(this, action) {
            val dialog = CommonBindDialog<DialogFreeBinding>(requireContext(), R.layout.dialog_free)
            dialog.binder = FreeVipDialogBinder(dialog) { CommonConfig.showRewardAd(requireActivity(), action) }
            dialog.show(this)
        }
    }

    fun selectTab(index: Int) {
        // A HomeTypeNavigator is built per click with the tab index and invoked at once.
        HomeTypeNavigator(this, index)()
    }
}
