// Stand-in for the helper library: runs a page's action while the page is attached.
package com.lbj.licommon.help

import androidx.fragment.app.Fragment

object ActionHelper {
    @JvmStatic
    fun perform(fragment: Fragment, action: () -> Unit) {
        if (fragment.isAdded) action()
    }
}
