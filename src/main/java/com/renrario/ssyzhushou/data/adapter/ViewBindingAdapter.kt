package com.renrario.ssyzhushou.data.adapter

import android.graphics.Color
import android.view.View

/** Binding adapters of the home tab page. */
object ViewBindingAdapter {
    /** The tab cards' look: a light card. */
    @JvmStatic
    fun applyStyle(view: View) {
        view.setBackgroundColor(Color.parseColor("#E8F1FD"))
    }
}
