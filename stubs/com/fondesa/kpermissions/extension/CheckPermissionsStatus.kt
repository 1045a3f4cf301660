// Stand-in for kpermissions' status check (see PermissionStatus.kt): reads each permission's state
// from Android without asking the user.
package com.fondesa.kpermissions.extension

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.fondesa.kpermissions.PermissionStatus

fun Activity.checkPermissionsStatus(firstPermission: String, vararg otherPermissions: String): List<PermissionStatus> =
    checkPermissionsStatus(listOf(firstPermission, *otherPermissions))

fun Activity.checkPermissionsStatus(permissions: List<String>): List<PermissionStatus> = permissions.map {
    when {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED -> PermissionStatus.Granted(it)
        shouldShowRequestPermissionRationale(it) -> PermissionStatus.Denied.ShouldShowRationale(it)
        else -> PermissionStatus.RequestRequired(it)
    }
}
