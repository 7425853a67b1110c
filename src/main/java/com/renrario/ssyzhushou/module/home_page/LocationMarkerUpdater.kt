/*
 * Location callback that shows the fix on the home page and extends the map track. Each call
 * appends the point, adds an icon marker and draws a polyline through all points so far. The
 * objects the map returns are kept in the view model lists. It uses requireContext, so the
 * fragment must be attached when it runs.
 */
package com.renrario.ssyzhushou.module.home_page

import android.graphics.BitmapFactory
import android.graphics.Color
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.renrario.ssyzhushou.R
import com.renrario.ssyzhushou.data.bean.Location

/**
 * 首页定位更新后在地图打点并将此位置添加到足迹记录中的更新器
 * @param fragment 首页
 */
class LocationMarkerUpdater(
    private val fragment: HomePageFragment
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        // 更新底部栏位置信息
        fragment.viewModel.city.value = location.city
        fragment.showLocation(location, true)
        // 在地图上标记
        val latLng = LatLng(location.latitude!!, location.longitude!!)
        // 添加点
        fragment.viewModel.points.add(latLng)
        // Latitude and longitude are force-unwrapped above, so a fix missing either throws after
        // the city is shown but before any point is stored.
        fragment.viewModel.markers.add(
            fragment.aMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                fragment.requireContext().resources,
                                R.mipmap.ic_loca
                            )
                        )
                    )
            )
        )
        // 画线
        fragment.viewModel.polylines.add(
            fragment.aMap.addPolyline(
                PolylineOptions().run {
                    // Earlier polylines are not removed, so after the third fix three lines exist,
                    // and the newest has three vertices.
                    addAll(fragment.viewModel.points)
                    width(10f)
                    color(Color.parseColor("#71C3FF"))
                }
            )
        )
    }
}
