/*
 * A view model with no state of its own, for the height tutorial page.
 */
package com.renrario.ssyzhushou.module.measure.height.tutorial

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

class HeightTutorialViewModel(app: Application) : BaseViewModel(app)
