/*
 * A view model with no state of its own, for the level page.
 */
package com.renrario.ssyzhushou.module.measure.level

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

class LevelMeasureViewModel(app: Application) : BaseViewModel(app)
