/*
 * Once storage permission is granted, opens the picture picker. The picked pictures go to
 * PictureSelectedCallback with the same dialog, binding and page.
 */
package com.renrario.ssyzhushou.module.home_page

import android.app.Dialog
import com.renrario.ssyzhushou.databinding.DialogMeasurementResultLayoutBinding
import com.renrario.ssyzhushou.util.PictureSelectorHelper
import picker.PickerConfig

/** Once the storage permission is granted: opens the picture picker. */
class StoragePermissionGrantedAction(
    private val dialog: Dialog?,
    private val binding: DialogMeasurementResultLayoutBinding,
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        // A new helper is made for each call, and it registers its own launcher.
        PictureSelectorHelper().selectPictures(
            fragment.requireActivity(),
            PickerConfig(false, 9, false, true, true, true),
            PictureSelectedCallback(dialog, binding, fragment)
        )
    }
}
