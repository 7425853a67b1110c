/*
 * Starts Koin as the process starts. It registers the Application as Koin's Android context and
 * adds one module of view model factories, which Koin's viewModel lookups use to build each
 * screen's model.
 */
package com.renrario.ssyzhushou

import android.app.Application
import com.renrario.ssyzhushou.module.home_page.HomePageTabViewModel
import com.renrario.ssyzhushou.module.home_page.HomePageViewModel
import com.renrario.ssyzhushou.module.measure.height.result.HeightResultViewModel
import com.renrario.ssyzhushou.module.measure.height.tutorial.HeightTutorialViewModel
import com.renrario.ssyzhushou.module.measure.level.LevelMeasureViewModel
import com.renrario.ssyzhushou.module.temperature.add_city.AddCityVm
import com.renrario.ssyzhushou.module.weather.prepo.WeatherPerpoVm
import com.renrario.ssyzhushou.module.weather.search.WeatherSearchVm
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // startKoin may run only once per process, and a second call throws, so it belongs in
        // Application.onCreate.
        startKoin {
            androidContext(this@App)
            modules(module {
                // Each get() asks Koin for that constructor's single argument, so the argument's
                // type must be resolvable from this setup.
                viewModel { HomePageTabViewModel(get()) }
                viewModel { HomePageViewModel(get()) }
                viewModel { LevelMeasureViewModel(get()) }
                viewModel { HeightResultViewModel(get()) }
                viewModel { HeightTutorialViewModel(get()) }
                viewModel { WeatherPerpoVm(get()) }
                viewModel { WeatherSearchVm(get()) }
                viewModel { AddCityVm(get()) }
            })
        }
    }
}
