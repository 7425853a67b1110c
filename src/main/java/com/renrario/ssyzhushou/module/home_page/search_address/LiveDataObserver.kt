package com.renrario.ssyzhushou.module.home_page.search_address

import androidx.lifecycle.Observer
import logging.AppLogger

/** Hands each value to [callback]; [kind] names the observing page in the log. */
class LiveDataObserver<T>(private val callback: (T) -> Unit, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        AppLogger.d("LiveDataObserver $kind: $value")
        callback(value)
    }
}
