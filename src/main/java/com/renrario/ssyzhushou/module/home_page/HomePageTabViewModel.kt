/*
 * A view model with no state of its own, for the home tab page.
 */
package com.renrario.ssyzhushou.module.home_page

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

class HomePageTabViewModel(app: Application) : BaseViewModel(app)
