package com.renrario.ssyzhushou

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.widget.TextView
import com.renrario.ssyzhushou.data.bean.RecordBean
import com.renrario.ssyzhushou.module.home_page.HomePageFragment
import com.renrario.ssyzhushou.module.weather.prepo.WeatherPrepoCityFragment
import helper.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Registering the shadow on the class applies it to every test here, so any Geocoder lookup yields
 * the same address whatever its coordinates.
 */
@Config(shadows = [HomePageTest.FixedGeocoder::class])
class HomePageTest : AppTest() {
    /** The Geocoder's answer for any fix. */
    @Implements(Geocoder::class)
    class FixedGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int) = listOf(Address(Locale.CHINA).apply {
            adminArea = "安徽省"; locality = "合肥市"; subLocality = "蜀山区"; setAddressLine(0, "安徽省合肥市蜀山区长江西路")
        })
    }

    /**
     * With fix = false no provider has a last known location, so the client stub reports an error
     * code instead of a place. The permission is granted in both cases, so only the missing fix
     * differs.
     */
    private fun footprint(fix: Boolean = true): HomePageFragment {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        if (fix) {
            // The client stub takes the newest last known location across providers by time; this
            // is the only one, so it is the one chosen.
            val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.82; longitude = 117.22; time = 1 }
            shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        }
        // The "type" argument reaches the page as 1; the save test later expects this value in the
        // stored record.
        return open(HomePageFragment::class.java, "type" to 1)
    }

    /**
     * Reads the root's first two children as the city line and the address line; the casts throw
     * if the root stops being a group or its child order changes.
     */
    private val HomePageFragment.lines get() = (requireView() as android.view.ViewGroup).run { (getChildAt(0) as TextView) to (getChildAt(1) as TextView) }

    @Test
    fun locateAddsAPointAMarkerAndTheWholePath() {
        val page = footprint()
        click(page.requireView(), "定位")
        assertEquals("正在获取位置信息...", toast())
        assertEquals("合肥市", page.lines.first.text.toString())
        assertEquals("安徽省合肥市蜀山区长江西路", page.lines.second.text.toString())
        click(page.requireView(), "定位")
        assertEquals(2, page.viewModel.points.size)
        assertEquals(page.viewModel.markers, page.aMap.markers)
        assertEquals(page.viewModel.polylines, page.aMap.polylines)
        // A second locate extends the path: 2 points, and the polylines hold 1 then 2 points, so
        // each locate draws a line through the whole path so far.
        assertEquals(listOf(1, 2), page.aMap.polylines.map { it.options.points.size })
    }

    @Test
    fun withoutAFixNothingIsAdded() {
        val page = footprint(fix = false)
        click(page.requireView(), "定位")
        // With no fix, locating adds no point or marker and leaves the city unset.
        assertTrue(page.aMap.markers.isEmpty() && page.viewModel.points.isEmpty())
        assertNull(page.viewModel.city.value)
    }

    @Test
    fun refreshUpdatesTheCityOnlyAndTheCityOpensTheWeatherPage() {
        val page = footprint()
        click(page.requireView(), "刷新位置")
        assertEquals("合肥市", page.lines.first.text.toString())
        // Refresh only reads the place: the city line fills while the map and the view model stay
        // empty.
        assertTrue(page.aMap.markers.isEmpty() && page.aMap.polylines.isEmpty() && page.viewModel.points.isEmpty())
        page.lines.first.performClick()
        assertNotNull(openedPage<WeatherPrepoCityFragment>())
    }

    /**
     * Taps the finish button and returns the dialog the shadow saw last, which is the result
     * dialog when that tap opens one.
     */
    private fun resultDialog(page: HomePageFragment) = click(page.requireView(), "完成").let { ShadowDialog.getLatestDialog() }

    /**
     * Answers the page's pending picker request as the system would: the first URI starts the
     * ClipData and the rest are added as items, so at least one picture must be given. It then
     * waits until the view model holds as many selected pictures as were passed.
     */
    private fun pick(page: HomePageFragment, vararg pictures: String) {
        val activity = shadowOf(page.requireActivity())
        // nextStartedActivityForResult takes the request off the shadow's queue, so a later call
        // sees only requests made after this one.
        val request = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val clip = ClipData.newRawUri("", Uri.parse(pictures[0])).apply { pictures.drop(1).forEach { addItem(ClipData.Item(Uri.parse(it))) } }
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        waitFor { page.viewModel.selectedPics.size == pictures.size }
    }

    @Test
    fun saveStoresTheRecordWithItsPictures() {
        // Storage permission is granted before the page exists, so tapping add goes straight to
        // the picker; in the last test the rationale comes first instead.
        shadowOf(app).grantPermissions(*HomePageFragment().storagePermissions)
        val page = footprint()
        click(page.requireView(), "定位")
        val dialog = resultDialog(page)
        click(dialog.window!!.decorView, "＋ 添加图片")
        // The dialog hides while the picker is out and shows again once the pictures arrive.
        assertFalse(dialog.isShowing)
        pick(page, "file:///sdcard/DCIM/1", "file:///sdcard/DCIM/2")
        assertTrue(dialog.isShowing)
        // a picture is no add-picture item: tapping it opens nothing
        val list = dialog.window!!.decorView.find<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Three children: the two picked pictures plus one more item.
        waitFor { list.childCount == 3 }
        list.getChildAt(0).performClick()
        assertTrue(dialog.isShowing)
        // The pick above took the earlier request, so a GET_CONTENT request here could only come
        // from tapping the picture.
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadowOf(page.requireActivity()).nextStartedActivityForResult?.intent?.action)

        click(dialog.window!!.decorView, "保存记录")
        waitFor { !dialog.isShowing }
        assertEquals("记录已保存", toast())
        // single() also checks that exactly one record was stored.
        val saved = RecordBean.listAdapter.fromJson(SpUtil.getString(app, RecordBean.KEY)!!)!!.single()
        assertEquals(listOf("file:///sdcard/DCIM/1", "file:///sdcard/DCIM/2"), saved.pics)
        // Type 1 comes from footprint()'s argument, and the city from FixedGeocoder's locality.
        assertEquals(1 to "合肥市", saved.type to saved.city)
        assertEquals(1, saved.points.size)
    }

    @Test
    fun discardClearsTheFootprint() {
        val page = footprint()
        click(page.requireView(), "定位")
        // A picture is put into the view model directly, so the test shows that discarding clears
        // pictures as well as the path.
        page.viewModel.selectedPics += "file:///sdcard/DCIM/1"
        val dialog = resultDialog(page)
        click(dialog.window!!.decorView, "放弃")
        waitFor { !dialog.isShowing }
        assertTrue(page.aMap.markers.isEmpty() && page.aMap.polylines.isEmpty())
        assertTrue(page.viewModel.points.isEmpty() && page.viewModel.markers.isEmpty() && page.viewModel.selectedPics.isEmpty())
        // Discarding writes nothing under the record key.
        assertNull(SpUtil.getString(app, RecordBean.KEY))
    }

    @Test
    fun picturesWithoutStoragePermissionAskForItFirst() {
        // No storage permission is granted here, so tapping add shows a rationale dialog and asks
        // the system for the page's storage permissions instead of opening the picker.
        val page = footprint()
        val dialog = resultDialog(page)
        click(dialog.window!!.decorView, "＋ 添加图片")
        val rationale = ShadowDialog.getLatestDialog()
        assertTrue(rationale.isShowing)
        val activity = page.requireActivity()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(page.storagePermissions.toList(), asked.requestedPermissions.toList())
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult?.intent?.action)

        // The shadow is granted first, so that a permission check after the result agrees with the
        // GRANTED answer passed next.
        shadowOf(app).grantPermissions(*page.storagePermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Runs the work posted by the result before the dialogs are checked.
        idle()
        assertFalse(rationale.isShowing)
        pick(page, "file:///sdcard/DCIM/3")
        assertTrue(dialog.isShowing)
    }
}
