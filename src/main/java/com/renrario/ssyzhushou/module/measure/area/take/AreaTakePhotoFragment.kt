/*
 * Shows the area photo page from its layout; start opens it from another page through
 * IntentBuilder.
 */
package com.renrario.ssyzhushou.module.measure.area.take

import com.ahzy.base.util.IntentBuilder
import androidx.fragment.app.Fragment
import com.renrario.ssyzhushou.R

/** The 拍摄测面积 page. */
class AreaTakePhotoFragment : Fragment(R.layout.fragment_area_take_photo) {
    companion object {
        fun start(fragment: Fragment) {
            IntentBuilder.startFragment(IntentBuilder(fragment), AreaTakePhotoFragment::class.java)
        }
    }
}
