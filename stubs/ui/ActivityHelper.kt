// Replacement of the UI helper: a light status bar for the page's activity (QMUI does the work).
package ui

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object ActivityHelper {
    fun setup(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
