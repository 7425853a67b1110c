// Stand-in for the base library's view model: an AndroidViewModel that is a main-thread
// CoroutineScope, with execute {} running a block off the main thread.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ahzy.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class BaseViewModel(app: Application) : AndroidViewModel(app), CoroutineScope by MainScope() {
    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> = Coroutine(this, block)

    override fun onCleared() {
        cancel()
    }
}
