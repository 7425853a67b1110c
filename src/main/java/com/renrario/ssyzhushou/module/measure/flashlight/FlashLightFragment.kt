package com.renrario.ssyzhushou.module.measure.flashlight

import androidx.fragment.app.Fragment
import com.renrario.ssyzhushou.R

/** The 手电筒 page. */
class FlashLightFragment : Fragment(R.layout.fragment_flash_light)
