package com.renrario.ssyzhushou.module.measure.ruler

import androidx.fragment.app.Fragment
import com.renrario.ssyzhushou.R

/** The 尺子 page. */
class RulerMeasureFragment : Fragment(R.layout.fragment_ruler_measure)
