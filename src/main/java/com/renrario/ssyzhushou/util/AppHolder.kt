package com.renrario.ssyzhushou.util

import android.app.Application
import org.koin.java.KoinJavaComponent

object AppHolder {
    /** The application, as Koin holds it, read when first needed. */
    val applicationLazy: Lazy<Application>
        get() = KoinJavaComponent.inject(Application::class.java)
}
