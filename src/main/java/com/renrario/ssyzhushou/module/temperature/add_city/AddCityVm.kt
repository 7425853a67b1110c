/*
 * View model for the add-city screen; adds nothing to PublicVm.
 */
package com.renrario.ssyzhushou.module.temperature.add_city

import android.app.Application
import com.renrario.ssyzhushou.module.base.PublicVm

class AddCityVm(app: Application) : PublicVm(app)
