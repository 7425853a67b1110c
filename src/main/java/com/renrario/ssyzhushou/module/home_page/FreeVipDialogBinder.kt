/*
 * Wires the close, open-membership and watch-ad buttons of the limited-time free membership
 * dialog. Each dismisses the Dialog, and only watch-ad then runs the supplied action.
 */
package com.renrario.ssyzhushou.module.home_page

import android.app.Dialog
import com.renrario.ssyzhushou.databinding.DialogFreeBinding
import com.rainy.dialog.CommonBindDialog

/**
 * 限免会员提示弹窗的初始化绑定
 * @param bindDialog 弹窗本身
 * @param action 点击看广告去使用后的回调
 */
class FreeVipDialogBinder(
    private val bindDialog: CommonBindDialog<DialogFreeBinding>,
    private val action: () -> Unit
) : (DialogFreeBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogFreeBinding, dialog: Dialog) {
        // 关闭
        binding.imgClose.setOnClickListener { dialog.dismiss() }
        // 开通会员
        binding.openVip.setOnClickListener {
            dialog.dismiss()
            // The wrapping CommonBindDialog is dismissed as well, and no other step follows here.
            bindDialog.dismiss()
        }
        // 看广告并去使用
        binding.btnGoAd.setOnClickListener { dialog.dismiss(); action() }
    }
}
