/*
 * Picks pictures through a one-shot result launcher and returns them as uri strings, capped at the
 * config's maxSelectNum.
 */
package com.renrario.ssyzhushou.util

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import picker.PickerConfig

/** Picks pictures with the system picker; the picked pictures come back as uri strings. */
class PictureSelectorHelper {
    fun selectPictures(activity: FragmentActivity, config: PickerConfig, callback: (List<String>) -> Unit) {
        // lateinit lets the result callback unregister the launcher declared in the same
        // statement.
        lateinit var launcher: ActivityResultLauncher<String>
        // The nanoTime key makes each call register under a new key.
        launcher = activity.activityResultRegistry.register(
            "pictures#${System.nanoTime()}", ActivityResultContracts.GetMultipleContents()
        ) { uris ->
            launcher.unregister()
            // A cancel gives an empty list and no callback; with maxSelectNum 9, twelve picks give
            // the first nine.
            if (uris.isNotEmpty()) callback(uris.take(config.maxSelectNum).map { it.toString() })
        }
        launcher.launch("image/*")
    }
}
