/*
 * Robolectric tests of the launcher's home tab and the pages it opens. Each test builds
 * MainActivity on first use and finds views in its decor view by text or id. Tools depend on
 * CommonConfig.isVip: for a non-VIP user a tap shows the free dialog, and because the stub's
 * rewarded ad calls back at once, choosing the ad opens the tool. Other tests check that tab cards
 * pass their type, that the mine switch starts and stops LocationHelper, and that the measuring
 * pages bind their page and view model.
 */
package com.renrario.ssyzhushou

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import com.ahzy.common.CommonConfig
import com.ahzy.base.util.IntentBuilder
import com.renrario.ssyzhushou.databinding.DialogFreeBinding
import com.renrario.ssyzhushou.databinding.FragmentHeightResultBinding
import com.renrario.ssyzhushou.databinding.FragmentHeightTutorialBinding
import com.renrario.ssyzhushou.databinding.FragmentHomePageTabBinding
import com.renrario.ssyzhushou.databinding.FragmentLevelMeasureBinding
import com.renrario.ssyzhushou.module.base.MYBaseFragment
import com.renrario.ssyzhushou.module.home_page.HomePageFragment
import com.renrario.ssyzhushou.module.home_page.HomePageTabFragment
import com.renrario.ssyzhushou.module.measure.angle.AngleMeasureFragment
import com.renrario.ssyzhushou.module.measure.height.result.HeightResultFragment
import com.renrario.ssyzhushou.module.measure.height.tutorial.HeightTutorialFragment
import com.renrario.ssyzhushou.module.measure.level.LevelMeasureFragment
import com.renrario.ssyzhushou.module.mine.MineFragment
import com.renrario.ssyzhushou.util.LocationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class HomeTabTest : AppTest() {
    /**
     * lazy defers setup() to the first use inside a test, after that test's own setup such as
     * setting isVip; JUnit makes a new instance per test, so each test gets its own activity.
     */
    private val home by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val root get() = home.window.decorView

    @Test
    fun launcherShowsTheHomeTabPageWithItsBoundViews() {
        // single(): the launcher must hold exactly one fragment, the home tab page.
        val page = home.supportFragmentManager.fragments.single() as HomePageTabFragment
        val binding = DataBindingUtil.getBinding<FragmentHomePageTabBinding>(page.requireView())!!
        assertSame(page, binding.page)
        // These literal ids are checked against views from the binding, so the numbers must match
        // the generated resource ids.
        assertEquals("测量工具箱", root.find<TextView>(2131363363).text)
        assertSame(binding.textView3, root.find(2131363366))
        assertSame(binding.QMUIRoundLinearLayout, root.find(2131361806))
    }

    @Test
    fun nonVipToolOpensOnlyAfterTheRewardedAd() {
        click(root, "测量角度")
        assertNull(openedPage())
        val dialog = ShadowDialog.getLatestDialog()
        val binding = DataBindingUtil.findBinding<DialogFreeBinding>(dialog.window!!.decorView.find(R.id.btnGoAd))!!
        // The stub's showRewardAd runs the reward callback at once, so the dialog closes and the
        // tool opens with no ad shown.
        binding.btnGoAd.performClick()
        assertFalse(dialog.isShowing)
        val page = openedPage<AngleMeasureFragment>()!!
        assertNotNull(page.requireView().withText("测量角度"))

        click(root, "测量角度")
        val second = ShadowDialog.getLatestDialog()
        // Closing the dialog instead of taking the ad opens no page.
        DataBindingUtil.findBinding<DialogFreeBinding>(second.window!!.decorView.find(R.id.imgClose))!!.imgClose.performClick()
        assertFalse(second.isShowing)
        assertNull(openedPage())
    }

    @Test
    fun vipToolOpensAtOnceWithItsBinding() {
        // With isVip true the tool opens at once, with no free dialog.
        CommonConfig.isVip = true
        click(root, "水平仪")
        val page = openedPage<LevelMeasureFragment>()!!
        val binding = page.mViewBinding as FragmentLevelMeasureBinding
        assertSame(page, binding.page)
        assertSame(page.viewModel, binding.viewModel)
        // The layout's root view is itself the paddingRoot view.
        assertSame(binding.root, binding.paddingRoot)
    }

    @Test
    fun tabCardOpensTheFootprintPageOfItsType() {
        click(root, "骑行")
        // This card passes type 2, while footprint() in HomePageTest passes 1.
        assertEquals(2, openedPage<HomePageFragment>()!!.viewModel.type)
    }

    @Test
    fun mineSwitchTurnsLocationOnAndOff() {
        root.find<android.view.View>(R.id.imageView2).performClick()
        val mine = openedPage<MineFragment>()!!
        val switch = mine.requireView().find<SwitchCompat>(R.id.locationSwitch)
        // The first tap turns location on, so LocationHelper is initialized and has a location
        // client; the second tap turns it off again.
        switch.performClick()
        assertTrue(LocationHelper.initialized)
        assertNotNull(LocationHelper.locationHelper.locationClient)
        switch.performClick()
        assertFalse(LocationHelper.initialized)
    }

    @Test
    fun heightPagesOpenWithTheirPageAndViewModelBound() {
        for (cls in listOf(HeightResultFragment::class.java, HeightTutorialFragment::class.java)) {
            val page = open(cls) as MYBaseFragment<*, *>
            val binding = page.mViewBinding
            // Both height pages extend MYBaseFragment but use different binding classes, so the
            // binding's type decides how its page and viewModel are read.
            val bound = if (binding is FragmentHeightResultBinding) binding.page to binding.viewModel
            else (binding as FragmentHeightTutorialBinding).page to binding.viewModel
            assertEquals(page to page.viewModel, bound)
        }
    }
}
