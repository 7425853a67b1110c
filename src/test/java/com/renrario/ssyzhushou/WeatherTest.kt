/*
 * Robolectric tests of the weather city pages and LocationHelper. Instead of running a location
 * client, tests set the helper's location live data, tips state and tips list, or call its
 * location listener directly. They then check the city list held by PcaCodeRepository, the JSON
 * saved through SpUtil, toasts, and which page opens. shuShan is a fix with adCode 340104; sending
 * it a second time must not add the city again. Other tests cover search tips, the add-city list
 * and the province, city and district tree that loadRegions builds.
 */
package com.renrario.ssyzhushou

import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import citylist.PcaCodeRepository
import com.amap.api.location.AMapLocation
import com.amap.api.services.help.Tip
import com.renrario.ssyzhushou.data.bean.PcaCode
import com.renrario.ssyzhushou.module.temperature.add_city.AddCityFragment
import com.renrario.ssyzhushou.module.weather.prepo.WeatherAllCityFragment
import com.renrario.ssyzhushou.module.weather.prepo.WeatherPrepoCityFragment
import com.renrario.ssyzhushou.module.weather.search.WeatherSearchCityFragment
import com.renrario.ssyzhushou.util.LocationHelper
import com.renrario.ssyzhushou.util.LocationHelper.Companion.loadRegions
import helper.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class WeatherTest : AppTest() {
    /**
     * A getter, so the singleton is read again on each use.
     */
    private val helper get() = LocationHelper.locationHelper
    /**
     * A getter, so each use builds a new AMapLocation; the stub's AMapLocation is a plain class
     * without equals, so the app can only spot the repeated fix by its fields.
     */
    private val shuShan get() = AMapLocation(31.82, 117.22).apply { province = "安徽省"; city = "合肥市"; district = "蜀山区"; adCode = "340104" }
    /** Each shown item's (first) text. */
    private val RecyclerView.texts get() = (0 until childCount).map { i ->
        getChildAt(i).let { it as? TextView ?: (it as ViewGroup).getChildAt(0) as TextView }.text.toString()
    }

    @Test
    fun locatedCityIsAddedOnceAndSaved() {
        val page = open(WeatherPrepoCityFragment::class.java)
        helper.locationLive.value = shuShan
        idle()
        // The first fix adds exactly one city, keyed by its adCode, and saves the list under
        // weather_list.
        assertEquals(listOf("340104"), PcaCodeRepository.cityList.map { it.code })
        assertTrue(SpUtil.getString(app, "weather_list")!!.contains("\"code\":\"340104\""))
        assertNotNull(page.requireView().withText("蜀山区・合肥市・安徽省・中国"))
        waitFor { page.mViewBinding.title.texts == listOf("蜀山区") }
        // The same fix again shows the already-added toast and leaves the list at one entry.
        helper.locationLive.value = shuShan
        idle()
        assertEquals("该地区已经添加过", toast())
        assertEquals(1, PcaCodeRepository.cityList.size)
    }

    @Test
    fun weatherPageButtonsOpenTheirPagesAndBackLocationSaves() {
        val page = open(WeatherPrepoCityFragment::class.java)
        click(page.requireView(), "全部")
        assertNotNull(openedPage<WeatherAllCityFragment>())
        // Sets the current city directly to code 340100; the buttons below then show and use it.
        page.viewModel.pcaCode.value = PcaCode("340100", "合肥市", null, "・安徽省・中国")
        idle()
        val root = page.requireView()
        // Location is off in this test, so calibrating only shows the prompt toast.
        click(root, "校准")
        assertEquals("定位开关暂未打开，请去我的页面打开！", toast())
        click(root, "全部")
        assertNotNull(openedPage<WeatherAllCityFragment>()!!.requireView().withText("合肥市・安徽省・中国"))
        click(root, "搜索城市")
        assertNotNull(openedPage<WeatherSearchCityFragment>())
        click(root, "添加城市")
        assertNotNull(openedPage<AddCityFragment>())
        // Tapping the current city's label stores its code as select_city and finishes the page's
        // activity.
        click(root, "合肥市・安徽省・中国")
        assertEquals("340100", SpUtil.getString(app, "select_city"))
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun searchListsTipsAndATipIsSaved() {
        val page = open(WeatherSearchCityFragment::class.java)
        val list = page.mViewBinding.recyclerView
        // The search page lists tips before any text is typed; here exactly one tip is shown.
        waitFor { list.childCount > 0 }
        assertEquals(listOf("合肥市"), list.texts)
        assertEquals(LocationHelper.HAS_TIPS, page.viewModel.searchState.value)
        // The list's touch listener does not consume a move event, so the list can still scroll.
        assertFalse(shadowOf(list).onTouchListener.onTouch(list, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 0f, 0)))
        list.getChildAt(0).performClick()
        // Tapping a tip saves its adcode and its full name to the city list.
        assertEquals(listOf("340100" to "安徽省合肥市"), PcaCodeRepository.cityList.map { it.code to it.nameEx })

        (page.mViewBinding.searchLayout.getChildAt(0) as EditText).setText("一".repeat(20))
        idle()
        assertEquals("内容超出限定长度", toast())
        // The view made again: one toast; the page removed: no more updates.
        page.parentFragmentManager.run { beginTransaction().detach(page).commitNow(); beginTransaction().attach(page).commitNow() }
        // The count restarts at zero here, so one toast below means only one observer reacts, not
        // the old view's as well.
        ShadowToast.reset()
        (page.mViewBinding.searchLayout.getChildAt(0) as EditText).setText("二".repeat(20))
        idle()
        assertEquals(1, ShadowToast.shownToastCount())
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()
        helper.tipsState.set(0)
        assertNotEquals(0, page.viewModel.searchState.value)
    }

    @Test
    fun tipWithoutAdcodeIsNotSelected() {
        val page = open(WeatherSearchCityFragment::class.java)
        // A tip with a name but no adcode is listed like any other, but it cannot be chosen.
        helper.tipsList.set(listOf(Tip().apply { name = "某地" }))
        val list = page.mViewBinding.recyclerView
        waitFor { list.texts == listOf("某地") }
        list.getChildAt(0).performClick()
        assertEquals("呀！找不到当前位置哦，请重新搜素。", toast())
        assertTrue(PcaCodeRepository.cityList.isEmpty())
    }

    @Test
    fun addCityListsCitiesShowsTheLocatedOneAndSavesTheTapped() {
        val page = open(AddCityFragment::class.java)
        // The view is made again before the list is checked, so the loaded cities must still reach
        // the new view.
        page.parentFragmentManager.run { beginTransaction().detach(page).commitNow(); beginTransaction().attach(page).commitNow() }
        val list = page.mViewBinding.recyclerView
        // The adapter must hold 18 items, and at least two rows must be laid out before the first
        // two names are read.
        waitFor { list.adapter?.itemCount == 18 && list.childCount > 1 }
        assertEquals(listOf("石家庄市", "唐山市"), list.texts.take(2))
        page.mViewBinding.cityLayout.performClick()
        // While LocationHelper is not initialized, the located-city row only prompts the user to
        // turn location on.
        assertEquals("定位开关暂未打开，请去我的页面打开！", toast())

        ShadowToast.reset()
        // Marks location as on without starting a client; the fix is then pushed straight into the
        // live data.
        LocationHelper.initialized = true
        helper.locationLive.value = shuShan
        waitFor { toast() == "刷新成功" }
        // One fix gives exactly one refresh toast.
        assertEquals(1, ShadowToast.shownToastCount())
        assertNotNull(page.mViewBinding.cityLayout.withText("蜀山区・合肥市・安徽省・中国"))

        list.getChildAt(1).performClick()
        // The second row is saved with its code and full label, and the page closes.
        assertEquals(listOf("130200" to "唐山市・河北省・中国"), PcaCodeRepository.cityList.map { it.code to it.nameEx })
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun regionsOfAMunicipalityAndOfAProvince() {
        // loadRegions is an extension declared in LocationHelper's companion, so it is called
        // inside with(LocationHelper).
        val regions = with(LocationHelper) { helper.loadRegions() }
        val beijing = regions.first()
        // A municipality carries its own code and holds its 16 districts directly as children.
        assertEquals("110000" to 16, beijing.code to beijing.children!!.size)
        assertEquals(PcaCode("110101", "东城区", null, "・北京市・中国"), beijing.children!!.first())
        val anhui = regions.first { it.name == "安徽省" }
        // A province has no code; its cities are its children, each with a code and a label ending
        // in the province and the country.
        assertNull(anhui.code)
        val hefei = anhui.children!!.first()
        assertEquals("340100" to "合肥市・安徽省・中国", hefei.code to hefei.nameEx)
        // Index 2 of Hefei's districts is the one whose label joins district, city, province and
        // country.
        assertEquals("蜀山区・合肥市・安徽省・中国", hefei.children!![2].nameEx)
    }

    @Test
    fun goodFixStartsAWeatherSearchAndABadOneClearsTheLocation() {
        val fix = shuShan
        // Calling the listener directly skips the client: a good fix is published to locationLive
        // and starts a live-weather search that logs under the tag ssyzhushou.
        helper.locationListener.onLocationChanged(fix)
        idle()
        assertEquals(fix, helper.locationLive.value)
        assertTrue(ShadowLog.getLogsForTag("ssyzhushou").any { it.msg.startsWith("onWeatherLiveSearched") })
        // errorCode 12 is the value the client stub uses when no provider has a fix; such a fix
        // clears the live location.
        helper.locationListener.onLocationChanged(AMapLocation(0.0, 0.0).apply { errorCode = 12 })
        assertNull(helper.locationLive.value)
    }
}
