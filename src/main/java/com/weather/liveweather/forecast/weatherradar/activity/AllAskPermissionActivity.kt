/*
 * Runs a permission onboarding screen that shows a check mark for each granted item (location,
 * phone state, notifications on Android 13 and later, and drawing over other apps) and asks for
 * the missing ones when the user taps Allow. On creation the runtime permission list is built, the
 * marks are refreshed and moveToNext leaves for PermissionActivity at once if everything is
 * already granted. A tap requests the runtime permissions through kpermissions. Once those are
 * granted, askOverlayPermission opens the overlay settings and a description screen, and watches
 * the overlay app op so that it can restart this activity when the op becomes allowed. The list
 * and overlayWatcher fields are shared by these steps, and list must be built in initUI before any
 * tap.
 */
package com.weather.liveweather.forecast.weatherradar.activity

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.isGranted
import com.fondesa.kpermissions.extension.checkPermissionsStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.weather.liveweather.forecast.weatherradar.R
import com.weather.liveweather.forecast.weatherradar.databinding.ActivityAllAskPermissionBinding
import com.weather.liveweather.forecast.weatherradar.utils.Constant
import com.weather.liveweather.forecast.weatherradar.utils.FullScreenIntentPermissionManager
import com.weather.liveweather.forecast.weatherradar.utils.isTiramisu
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AllAskPermissionActivity : BaseActivity() {
    private val binding: ActivityAllAskPermissionBinding by lazy {
        ActivityAllAskPermissionBinding.inflate(layoutInflater)
    }
    /**
     * Order matters: indices 0 and 1 are the location permissions, 2 is phone state and 3, when
     * present, is notifications, and the request listener reads results by these positions.
     */
    private lateinit var list: MutableList<String>
    /** The overlay op watcher of the last Allow tap, stopped on the next tap and in onDestroy. */
    private var overlayWatcher: AppOpsManager.OnOpChangedListener? = null
    /**
     * Registered in a field initializer so registration happens before the activity starts. Its
     * callback only refreshes the marks and never calls moveToNext.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // After the user returns from settings, check the current state of permissions
            checkCurrentPermissions()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Constant.IS_SPLASH_SCREEN = true
        initUI()
        initClick()
    }

    override fun onDestroy() {
        // Unregisters the pending watcher so the system stops calling back into this destroyed
        // activity.
        overlayWatcher?.let { (getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).stopWatchingMode(it) }
        super.onDestroy()
    }

    private fun initUI() {
        binding.apply {
            // On Android 12 this holds three entries; on Android 13 and later POST_NOTIFICATIONS
            // is added as a fourth.
            list = mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
            )
            if (isTiramisu()) {
                list.add(Manifest.permission.POST_NOTIFICATIONS)
            }
            // Shown only on the API levels where POST_NOTIFICATIONS is part of the list.
            constraintLayout13.isVisible = isTiramisu()
            checkCurrentPermissions()
            // Runs at every creation, so a user who has already granted everything, or an instance
            // relaunched by the overlay watcher, goes straight on.
            moveToNext()
        }
    }

    private fun moveToNext() {
        binding.apply {
            // if all permissions and the overlay permission are granted
            if (checkPermissionsStatus(list).allGranted() && Settings.canDrawOverlays(this@AllAskPermissionActivity)) {
                // The full-screen intent check applies only from Android 14. If it is not granted,
                // its settings page opens and this screen stays, moving on only when moveToNext
                // runs again (at creation, or on an Allow tap with everything granted).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    if (FullScreenIntentPermissionManager(this@AllAskPermissionActivity).isGranted()) {
                        goToNext()
                    } else {
                        askForFullScreenIntentPermission()
                    }
                } else {
                    goToNext()
                }
            }
        }
    }

    private fun askForFullScreenIntentPermission() {
        // The package URI points the settings page at this app's own entry.
        val fullScreenIntentSettingsIntent =
            Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)
                .setData(Uri.fromParts("package", packageName, null))
        startActivity(fullScreenIntentSettingsIntent)
    }

    /**
     * Sets each mark to the checked image when granted and hides it (GONE) otherwise. The location
     * mark needs both fine and coarse, so a user who granted only approximate location sees no
     * mark there.
     */
    private fun checkCurrentPermissions() {
        binding.apply {
            if (checkPermissionsStatus(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ).allGranted()
            ) {
                ivCheckBox1.visibility = View.VISIBLE
                ivCheckBox1.setImageResource(R.drawable.checked)
            } else {
                ivCheckBox1.visibility = View.GONE
            }

            if (checkPermissionsStatus(Manifest.permission.READ_PHONE_STATE).allGranted()) {
                ivCheckBox.visibility = View.VISIBLE
                ivCheckBox.setImageResource(R.drawable.checked)
            } else {
                ivCheckBox.visibility = View.GONE
            }
            // Below Android 13 the notification mark is left as the layout defines it.
            if (isTiramisu()) {
                if (checkPermissionsStatus(Manifest.permission.POST_NOTIFICATIONS).allGranted()) {
                    ivCheckBox3.visibility = View.VISIBLE
                    ivCheckBox3.setImageResource(R.drawable.checked)
                } else {
                    ivCheckBox3.visibility = View.GONE
                }
            }

            if (Settings.canDrawOverlays(this@AllAskPermissionActivity)) {
                ivCheckBox2.visibility = View.VISIBLE
                ivCheckBox2.setImageResource(R.drawable.checked)
            } else {
                ivCheckBox2.visibility = View.GONE
            }
        }
    }


    private fun initClick() {
        // Captured because inside apply and the anonymous listener, this refers to the binding or
        // the listener, not the activity.
        val activity = this
        binding.apply {
            btnAllowPermissions.setOnClickListener {
                // With runtime permissions granted, the tap either moves on or asks only for the
                // overlay. Otherwise it requests the runtime permissions first.
                if (checkPermissionsStatus(list).allGranted()) {
                    // all permissions are already granted
                    if (Settings.canDrawOverlays(activity)) {
                        moveToNext()
                    } else {
                        // only the overlay permission is still missing
                        activity.askOverlayPermission()
                    }
                } else {
                    // Requests the whole list, already granted entries included, so the result
                    // keeps the list's order and the index checks below line up with it.
                    permissionsBuilder(list).build().apply {
                        addListener(object : PermissionRequest.Listener {
                            override fun onPermissionsResult(result: List<PermissionStatus>) {
                                // Marks are set directly from the result here, and the overlay
                                // step starts right away.
                                if (result.allGranted()) {
                                    // Handle the case where all permissions are granted
                                    binding.ivCheckBox1.visibility = View.VISIBLE
                                    binding.ivCheckBox.visibility = View.VISIBLE
                                    binding.ivCheckBox1.setImageResource(R.drawable.checked)
                                    binding.ivCheckBox.setImageResource(R.drawable.checked)

                                    if (isTiramisu()) {
                                        binding.ivCheckBox3.visibility = View.VISIBLE
                                        binding.ivCheckBox3.setImageResource(R.drawable.checked)
                                    }

                                    activity.askOverlayPermission()
                                } else {
                                    // Handle the case where at least one permission is denied
                                    if (result[0].isGranted() && result[1].isGranted()) {
                                        binding.ivCheckBox1.visibility = View.VISIBLE
                                        binding.ivCheckBox1.setImageResource(R.drawable.checked)
                                    } else {
                                        binding.ivCheckBox1.visibility = View.GONE
                                    }

                                    if (result[2].isGranted()) {
                                        binding.ivCheckBox.visibility = View.VISIBLE
                                        binding.ivCheckBox.setImageResource(R.drawable.checked)
                                    } else {
                                        binding.ivCheckBox.visibility = View.GONE
                                    }

                                    // post notification permission
                                    if (isTiramisu() && result.size > 3 && result[3].isGranted()) {
                                        binding.ivCheckBox3.visibility = View.VISIBLE
                                        binding.ivCheckBox3.setImageResource(R.drawable.checked)
                                    } else
                                        if (isTiramisu()) {
                                        binding.ivCheckBox3.visibility = View.GONE
                                     }

                                    // Opens the app's details page through settingsLauncher, so
                                    // the marks are refreshed when the user returns.
                                    if (result.anyPermanentlyDenied()) {
                                        activity.startAppSettings() // when permanently denied move to settings
                                    }
                                }
                                // Detaches the listener after its single result. The next tap
                                // builds a new request with its own listener.
                                removeListener(this)
                            }
                        })
                        send()
                    }
                }
            }
        }
    }

    fun startAppSettings() {
        binding.apply {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:$packageName")
            )
            settingsLauncher.launch(intent)
        }
    }

    private fun goToNext() {
        // The flags, together with finishAffinity, leave PermissionActivity as the only screen of
        // a fresh task. Passing 0,0 to overridePendingTransition turns off the switch animation.
        val intent = Intent(this, PermissionActivity::class.java)
            .setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
        startActivity(intent)
        finishAffinity()
        overridePendingTransition(0,0)
    }

    @SuppressLint("InlinedApi")
    fun askOverlayPermission() {
        val mOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Reads the overlay app op for this app's uid. If it is already allowed, the settings
        // round trip is skipped.
        if (mOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                Process.myUid(),
                packageName
            ) == AppOpsManager.MODE_ALLOWED
        ) {
            goToNext()
            return
        }

        // Overlay not allowed yet: restart this screen once the overlay permission gets granted
        overlayWatcher?.let { mOpsManager.stopWatchingMode(it) }
        mOpsManager.startWatchingMode(
            AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
            applicationContext.packageName,
            object : AppOpsManager.OnOpChangedListener {
                @TargetApi(Build.VERSION_CODES.M)
                override fun onOpChanged(op: String, packageName: String) {
                    // The callback fires on any change of the op. It returns until the op reads as
                    // allowed.
                    if (mOpsManager.checkOpNoThrow(
                            AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                            Process.myUid(),
                            this@AllAskPermissionActivity.packageName
                        ) != AppOpsManager.MODE_ALLOWED
                    ) {
                        return
                    }

                    // Stops watching, then relaunches this activity from its own launch intent
                    // with task-clearing flags, so onCreate runs again and moveToNext sees the
                    // overlay granted.
                    mOpsManager.stopWatchingMode(this)
                    val intent = getIntent()
                    overridePendingTransition(0, 0)
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )
                    finish()
                    overridePendingTransition(0, 0)
                    startActivity(intent)
                }
            }.also { overlayWatcher = it })

        val intent: Intent =
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse(
                    "package:$packageName"
                )
            )
        startActivity(intent)

        // lifecycleScope cancels this delay if the activity is destroyed first, for example by a
        // quick relaunch from the watcher.
        lifecycleScope.launch {

            // OverlayDescriptionActivity is opened half a second after the overlay settings, on
            // top of them, while the op watcher registered above stays active.
            delay(500)

            startActivity(
            Intent(this@AllAskPermissionActivity, OverlayDescriptionActivity::class.java))
        }
    }

    private fun checkAllPermissionsGranted() =
        checkPermissionsStatus(
            list
        ).allGranted()
}
