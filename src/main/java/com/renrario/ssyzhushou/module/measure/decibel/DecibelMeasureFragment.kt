/*
 * Shows the noise page from its layout; start opens it from another page through IntentBuilder.
 */
package com.renrario.ssyzhushou.module.measure.decibel

import com.ahzy.base.util.IntentBuilder
import androidx.fragment.app.Fragment
import com.renrario.ssyzhushou.R

/** The 测噪音 page. */
class DecibelMeasureFragment : Fragment(R.layout.fragment_decibel_measure) {
    companion object {
        fun start(fragment: Fragment) {
            IntentBuilder.startFragment(IntentBuilder(fragment), DecibelMeasureFragment::class.java)
        }
    }
}
