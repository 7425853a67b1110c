// Replacement of the corner binding adapter: clips a view to rounded corners (radius in dp).
package common

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object CornerBindingAdapter {
    @JvmStatic
    fun applyRadius(view: View, radius: Float) {
        val px = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(0, 0, v.width, v.height, px)
        }
        view.clipToOutline = true
    }
}
