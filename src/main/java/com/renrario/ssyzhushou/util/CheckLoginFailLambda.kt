/*
 * Reports a VIP failure to the optional listener, then dismisses the check fragment allowing state
 * loss.
 */
package com.renrario.ssyzhushou.util

class CheckLoginFailLambda(
    private val onFail: FailCallback?,
    private val fragment: CheckLoginAndVip.CheckLoginAndVipFragment
) : () -> Unit {
    override fun invoke() {
        onFail?.invoke(CheckLoginAndVip.CheckLoginAndVipFailType.failOnVip)
        fragment.dismissAllowingStateLoss()
    }
}
