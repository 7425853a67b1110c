/*
 * Prints the first screen as text. The launcher activity is built, resumed and made visible, then
 * dump() walks the decor view depth-first. It writes one line per view, indented two spaces per
 * level, giving its class, id name, text, content description, size and hidden state.
 */
package com.renrario.ssyzhushou

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Not a test (Surefire's patterns skip the name): the README's start command. Launches the
 * launcher activity under Robolectric and prints the view tree of the first screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShowApp {
    @Test
    fun show() {
        // visible() attaches the window so views are laid out; the w360dp-h640dp-xhdpi qualifiers
        // make the screen 720 by 1280 pixels at xhdpi's scale of 2.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        println(buildString { dump(activity.window.decorView, 0, this) })
    }

    private fun dump(v: View, depth: Int, sb: StringBuilder) {
        // getResourceEntryName throws for an id with no resource entry; runCatching turns that
        // into null, so such views get no #name.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName)
        if (id != null) sb.append(" #").append(id)
        if (v is TextView) sb.append(" \"").append(v.text).append('"')
        v.contentDescription?.let { sb.append(" (").append(it).append(')') }
        sb.append(" [").append(v.width).append('x').append(v.height).append("]")
        if (v.visibility != View.VISIBLE) sb.append(" (hidden)")
        sb.append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
    }
}
