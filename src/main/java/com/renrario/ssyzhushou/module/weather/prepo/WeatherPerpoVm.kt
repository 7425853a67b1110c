/*
 * The weather city page's view model, holding only what PublicVm shares.
 */
package com.renrario.ssyzhushou.module.weather.prepo

import android.app.Application
import com.renrario.ssyzhushou.module.base.PublicVm

class WeatherPerpoVm(app: Application) : PublicVm(app)
