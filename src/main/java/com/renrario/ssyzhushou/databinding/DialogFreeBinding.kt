/*
 * Binds the free-VIP dialog's three text buttons by id and evaluates no expressions.
 */
package com.renrario.ssyzhushou.databinding

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat.requireViewById
import androidx.databinding.DataBindingComponent
import com.renrario.ssyzhushou.R

/**
 * With zero local fields nothing is observed, and requireViewById throws if the layout lacks any
 * of the three ids.
 */
abstract class DialogFreeBinding(
    bindingComponent: Any?, root: View,
    @JvmField val btnGoAd: TextView,
    @JvmField val imgClose: TextView,
    @JvmField val openVip: TextView,
) : SimpleBinding(bindingComponent, root, 0)

/** No expressions: the free-VIP dialog's buttons are bound by FreeVipDialogBinder. */
class DialogFreeBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogFreeBinding(
    bindingComponent, root, requireViewById(root, R.id.btnGoAd), requireViewById(root, R.id.imgClose), requireViewById(root, R.id.openVip)
)
