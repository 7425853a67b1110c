package com.renrario.ssyzhushou.module.home_page

import android.app.Dialog
import com.renrario.ssyzhushou.databinding.DialogMeasurementResultLayoutBinding
import kotlinx.coroutines.launch

/** Adds the picked pictures, shows them in the result dialog and shows the dialog again. */
class PictureSelectedCallback(
    private val dialog: Dialog?,
    private val binding: DialogMeasurementResultLayoutBinding,
    private val fragment: HomePageFragment
) : (List<String>) -> Unit {
    override fun invoke(pictures: List<String>) {
        fragment.viewModel.launch {
            fragment.addPicList(pictures)
            fragment.showPics(binding)
            dialog?.show()
        }
    }
}
