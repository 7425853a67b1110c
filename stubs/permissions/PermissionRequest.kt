// Replacement of the runtime permission helper: checks permissions, and asks for them through
// the activity's result registry.
package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ahzy.permission.PermissionResultCallback

object PermissionChecker {
    fun isGranted(context: Context, permissions: List<String>) = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}

class PermissionRequest(private val activity: FragmentActivity?) {
    private val permissions = mutableListOf<String>()

    fun permission(vararg permission: String) = apply { permissions += permission }

    fun permission(permission: List<String>) = apply { permissions += permission }

    fun request(callback: PermissionResultCallback) {
        val activity = activity ?: return
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission#${nextKey++}", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            callback.onResult(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(permissions.toTypedArray())
    }

    private companion object {
        var nextKey = 0
    }
}
