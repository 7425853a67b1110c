/*
 * A view model with no state of its own, for the height result page.
 */
package com.renrario.ssyzhushou.module.measure.height.result

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

class HeightResultViewModel(app: Application) : BaseViewModel(app)
