/*
 * Declares no members, so searchKeyword and searchState come from PublicVm.
 */
package com.renrario.ssyzhushou.module.weather.search

import android.app.Application

import com.renrario.ssyzhushou.module.base.PublicVm

class WeatherSearchVm(app: Application) : PublicVm(app) {
}
