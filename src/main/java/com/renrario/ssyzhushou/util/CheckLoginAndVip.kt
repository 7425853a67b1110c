package com.renrario.ssyzhushou.util

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ahzy.common.CommonConfig

typealias SuccessCallback = () -> Unit
typealias FailCallback = (CheckLoginAndVip.CheckLoginAndVipFailType) -> Unit

/** Runs an action for VIP users only; others get the fail callback. */
object CheckLoginAndVip {
    enum class CheckLoginAndVipFailType { failOnVip }

    fun check(fragment: Fragment, onSuccess: SuccessCallback, onFail: FailCallback?) {
        val check = CheckLoginAndVipFragment().also {
            it.onSuccess = onSuccess
            it.onFail = onFail
        }
        fragment.childFragmentManager.beginTransaction().add(check, "CheckLoginAndVip").commitAllowingStateLoss()
    }

    /** A fragment without a view that checks the VIP flag once it starts, then goes. */
    class CheckLoginAndVipFragment : DialogFragment() {
        var onSuccess: SuccessCallback? = null
        var onFail: FailCallback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            showsDialog = false
        }

        override fun onStart() {
            super.onStart()
            val success = onSuccess ?: return dismissAllowingStateLoss()
            if (CommonConfig.isVip) CheckLoginSuccessLambda(success, this)() else CheckLoginFailLambda(onFail, this)()
        }
    }
}
