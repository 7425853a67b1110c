/*
 * Runs after a record is saved: closes the binder's dialog, when given, then the bind dialog, then
 * toasts "记录已保存".
 */
package com.renrario.ssyzhushou.module.home_page

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.CoroutineScope
import toast.ToastHelper

/** Once saved: both dialogs close and a toast confirms. */
class RecordPrimarySuccessBlock(
    private val bindDialog: CommonBindDialog<*>,
    private val fragment: HomePageFragment,
    private val dialog: Dialog?,
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        // A null dialog is skipped, and bindDialog is still dismissed.
        dialog?.dismiss()
        bindDialog.dismiss()
        ToastHelper.show(fragment, "记录已保存")
    }
}
