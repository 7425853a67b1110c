/*
 * Shows the name of the PcaCode passed under "cityBean" in the cityName text.
 */
package com.renrario.ssyzhushou.module.weather.prepo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renrario.ssyzhushou.R
import com.renrario.ssyzhushou.data.bean.PcaCode

/** The page of the city it is given as "cityBean". */
class WeatherAllCityFragment : Fragment(R.layout.fragment_weather_all_city) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A bundle without "cityBean" gives null and an empty name; a value of another type throws
        // ClassCastException.
        @Suppress("DEPRECATION")
        val city = requireArguments().getSerializable("cityBean") as PcaCode?
        view.findViewById<TextView>(R.id.cityName)!!.text = city?.nameEx
    }
}
