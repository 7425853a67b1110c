/*
 * Item click handler that reacts only to an item whose value is the empty string. It cancels the
 * dialog, then opens the picture picker if storage permissions are held. Otherwise it shows a
 * rationale when needed and requests the permissions. Picked pictures go to
 * PictureSelectedCallback, and the permission result goes through PermissionResultCallback
 * carrying StoragePermissionGrantedAction; both get the same dialog, binding and fragment.
 */
package com.renrario.ssyzhushou.module.home_page

import adapter.OnItemClickListener
import android.app.Dialog
import android.view.View
import com.ahzy.common.CommonConfig
import com.ahzy.permission.PermissionManager
import com.ahzy.permission.PermissionResultCallback
import com.ahzy.permission.PermissionRationaleDialog
import com.renrario.ssyzhushou.databinding.DialogMeasurementResultLayoutBinding
import com.renrario.ssyzhushou.util.PictureSelectorHelper
import com.github.dfqin.grantor.PermissionsUtil
import com.rainy.dialog.DialogBuilder
import permissions.PermissionChecker
import permissions.PermissionRequest
import picker.PickerConfig

/**
 * 选择已有图片的存储权限回调
 */
class SavePhotoPermissionCallback(
    private val dialog: Dialog?,
    private val binding: DialogMeasurementResultLayoutBinding,
    private val fragment: HomePageFragment
) : OnItemClickListener<String> {
    override fun onItemClick(itemView: View, view: View, t: String) {
        // Any other item value falls through and does nothing.
        if (t == "") {
            dialog?.cancel()
            val permissions = fragment.storagePermissions
            // Checked with PermissionsUtil; the rationale branch below re-checks the same list
            // with a different helper, PermissionChecker.
            if (PermissionsUtil.hasPermission(fragment.requireContext(), *permissions)) {
                PictureSelectorHelper().selectPictures(
                    fragment.requireActivity(),
                    PickerConfig(false, 9, false, true, true, true),
                    PictureSelectedCallback(dialog, binding, fragment)
                )
            } else {
                val permissionList = permissions.toList()
                val grantedAction = StoragePermissionGrantedAction(dialog, binding, fragment)
                // 尚未授权时先弹出权限用途说明
                if (!PermissionChecker.isGranted(fragment.requireContext(), permissionList)) {
                    CommonConfig.onPermissionRequest()
                    val rationaleDialog = DialogBuilder.build(
                        PermissionRationaleDialog(
                            fragment,
                            "存储权限说明:\n用于在应用相册功能中展示相册图片"
                        )
                    )
                    // Kept in PermissionManager's shared dialog field before it is shown.
                    PermissionManager.dialog = rationaleDialog
                    rationaleDialog.show(fragment)
                }
                // The request is made whether or not the rationale was shown; fragment.activity is
                // nullable here, unlike the requireActivity used above.
                val request = PermissionRequest(fragment.activity)
                request.permission(permissionList)
                request.request(PermissionResultCallback(null, fragment, grantedAction, null))
            }
        }
    }
}
