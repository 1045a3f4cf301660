// Stand-in for kpermissions' request builder (see PermissionStatus.kt): the request asks Android for
// the permissions through the activity's result registry and tells each listener the outcome.
package com.fondesa.kpermissions.extension

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest

class PermissionRequestBuilder internal constructor(
    private val activity: FragmentActivity,
    private val permissions: List<String>
) {
    fun build(): PermissionRequest = ActivityPermissionRequest(activity, permissions)
}

fun FragmentActivity.permissionsBuilder(permissions: List<String>): PermissionRequestBuilder =
    PermissionRequestBuilder(this, permissions)

private class ActivityPermissionRequest(
    private val activity: FragmentActivity,
    private val permissions: List<String>
) : PermissionRequest {
    private val listeners = mutableListOf<PermissionRequest.Listener>()

    override fun addListener(listener: PermissionRequest.Listener) {
        listeners += listener
    }

    override fun removeListener(listener: PermissionRequest.Listener) {
        listeners -= listener
    }

    override fun send() {
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "kpermissions#" + System.identityHashCode(this),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val statuses = permissions.map {
                when {
                    result[it] == true || ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED ->
                        PermissionStatus.Granted(it)
                    activity.shouldShowRequestPermissionRationale(it) -> PermissionStatus.Denied.ShouldShowRationale(it)
                    else -> PermissionStatus.Denied.Permanently(it)
                }
            }
            listeners.toList().forEach { it.onPermissionsResult(statuses) }
        }
        launcher.launch(permissions.toTypedArray())
    }
}
