// Stand-in for the kpermissions library (com.fondesa:kpermissions), which Maven does not serve here:
// the permission states and the list helpers the screens call, over Android's own permission checks.
package com.fondesa.kpermissions

sealed class PermissionStatus(val permission: String) {
    class Granted(permission: String) : PermissionStatus(permission)
    class RequestRequired(permission: String) : PermissionStatus(permission)
    sealed class Denied(permission: String) : PermissionStatus(permission) {
        class ShouldShowRationale(permission: String) : Denied(permission)
        class Permanently(permission: String) : Denied(permission)
    }
}

fun PermissionStatus.isGranted(): Boolean = this is PermissionStatus.Granted

fun List<PermissionStatus>.allGranted(): Boolean = all { it.isGranted() }

fun List<PermissionStatus>.anyPermanentlyDenied(): Boolean = any { it is PermissionStatus.Denied.Permanently }
