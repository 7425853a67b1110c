// Stand-in for the dialog library: a dialog that is shown for a page and closed with it, and
// one that inflates a data binding and hands it, with the dialog, to a binder.
package com.rainy.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

abstract class CommonDialog {
    var dialog: Dialog? = null
        private set

    protected abstract fun create(): Dialog

    fun show(owner: LifecycleOwner) {
        val shown = create().also { dialog = it }
        shown.show()
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) shown.dismiss()
        })
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}

class CommonBindDialog<VB : ViewDataBinding>(private val context: Context, private val layoutId: Int) : CommonDialog() {
    var binder: ((VB, Dialog) -> Unit)? = null

    override fun create() = Dialog(context).apply {
        val binding: VB = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binder?.invoke(binding, this)
    }
}

object DialogBuilder {
    /** Hands back [dialog], ready to show. */
    fun <D : CommonDialog> build(dialog: D) = dialog
}
