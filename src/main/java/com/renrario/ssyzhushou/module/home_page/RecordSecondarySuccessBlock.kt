/*
 * Runs after a discard: closes the binder's dialog, when given, then the bind dialog.
 */
package com.renrario.ssyzhushou.module.home_page

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.CoroutineScope

/** Once discarded: both dialogs close. */
class RecordSecondarySuccessBlock(
    private val bindDialog: CommonBindDialog<*>,
    private val dialog: Dialog?,
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        dialog?.dismiss()
        bindDialog.dismiss()
    }
}
