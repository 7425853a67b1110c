package com.renrario.ssyzhushou.module.measure.angle

import androidx.fragment.app.Fragment
import com.renrario.ssyzhushou.R

/** The 测量角度 page. */
class AngleMeasureFragment : Fragment(R.layout.fragment_angle_measure)
