// Stand-in for the common library's settings: the billing (VIP) flag and the rewarded ad. Billing
// is not rebuilt: nobody is VIP unless a test sets it. The ad plays nothing and rewards at once.
package com.ahzy.common

import android.app.Activity

class CommonConfig {
    /** Set when the app asks for a runtime permission. */
    var permissionRequested = false

    companion object {
        val instance = CommonConfig()

        /** The billing stand-in's answer: false; only a test's own call sets it. */
        var isVip = false

        fun onPermissionRequest() {
            instance.permissionRequested = true
        }

        fun showRewardAd(activity: Activity, onReward: () -> Unit) {
            onReward()
        }
    }
}
