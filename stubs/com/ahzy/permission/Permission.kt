// Stand-in for the permission library: the rationale dialog shown while the system asks, and
// the callback that gets the answer.
package com.ahzy.permission

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.rainy.dialog.CommonDialog

/** Tells why a permission is asked. */
class PermissionRationaleDialog(private val context: Context, private val text: String) : CommonDialog() {
    constructor(fragment: Fragment, text: String) : this(fragment.requireContext(), text)

    override fun create(): Dialog = AlertDialog.Builder(context).setTitle("权限说明").setMessage(text).create()
}

object PermissionManager {
    /** The rationale on screen; closed when the answer comes. */
    var dialog: CommonDialog? = null
}

/** Runs onGranted or onDenied, then onComplete, while [host] is alive. */
class PermissionResultCallback(
    private val onDenied: (() -> Unit)?,
    private val host: LifecycleOwner?,
    private val onGranted: (() -> Unit)?,
    private val onComplete: (() -> Unit)?,
) {
    fun onResult(granted: Boolean) {
        PermissionManager.dialog?.dismiss()
        PermissionManager.dialog = null
        if (host != null && !host.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        if (granted) onGranted?.invoke() else onDenied?.invoke()
        onComplete?.invoke()
    }
}
