package com.renrario.ssyzhushou.module.home_page

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polyline

/** The footprint: the located city and address, its points and what they drew, and its pictures. */
class HomePageViewModel(app: Application) : BaseViewModel(app) {
    var type = 0
    val city = MutableLiveData<String>()
    val address = MutableLiveData<String?>()
    val points = mutableListOf<LatLng>()
    val markers = mutableListOf<Marker>()
    val polylines = mutableListOf<Polyline>()
    val selectedPics = mutableListOf<String>()
}
