/*
 * Runs the success callback first, then dismisses the check fragment allowing state loss.
 */
package com.renrario.ssyzhushou.util

class CheckLoginSuccessLambda(
    private val onSuccess: SuccessCallback,
    private val fragment: CheckLoginAndVip.CheckLoginAndVipFragment
) : () -> Unit {
    override fun invoke() {
        onSuccess.invoke()
        fragment.dismissAllowingStateLoss()
    }
}
