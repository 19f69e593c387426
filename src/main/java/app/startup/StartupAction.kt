/*
 * Acts as a zero-argument function whose behaviour is picked by the integer code given at
 * construction. Codes 0 and 1 build startup objects, and code 1 wires a PermissionFlow to a
 * BackgroundTask and a PermissionUpdater sharing one application. Codes 2 and 3 act on the
 * activity and return Unit. Any other code reports the notification permission state as a Boolean
 * or null, the shape PermissionFlow.awaitDecision casts its action result to.
 */
package app.startup

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.launch.StartupJob
import cn.weldarix.android.MainActivity
import cn.weldarix.android.WeldaRixApplication

class StartupAction(
    val activity: MainActivity,
    val action: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val activity = activity
        return when (action) {
            0 -> {
                StartupJob(activity)
            }
            1 -> {
                val application =
                    activity.application as WeldaRixApplication
                PermissionFlow(
                    BackgroundTask(application, 0),
                    PermissionUpdater(application)
                )
            }
            2 -> {
                runCatching {
                    activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://www.downloads.example/download/android/")
                        )
                    )
                }
                Unit
            }
            3 -> {
                activity.finishAffinity()
                Unit
            }
            else -> {
                // true or false once the state is known, null while no decision is available yet.
                val sdkInt = Build.VERSION.SDK_INT
                // A result of 0 is PackageManager.PERMISSION_GRANTED; before API 33 this runtime
                // permission does not exist, so the SDK check decides instead.
                val notificationsAllowed = ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0
                if ((sdkInt < 33 || notificationsAllowed) && NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                    true
                } else {
                    // Reached when notifications are off in system settings although the
                    // permission is granted or not needed, e.g. API 30 with notifications
                    // disabled, giving false because a permission request cannot change that.
                    if (sdkInt < 33 || ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                        false
                    } else {
                        val sharedPreferences: SharedPreferences = activity.getSharedPreferences("push_permission_state", 0)
                        // The stored flag limits the runtime request to one attempt; once it is
                        // set, a missing permission yields false instead of asking again.
                        if (sharedPreferences.getBoolean("notification_permission_requested", false)) {
                            false
                        } else {
                            val launcher = activity.permissionLauncher
                            if (launcher != null) {
                                activity.launchedOnce = true
                                // launchedOnce is raised before launching and lowered again if
                                // launch throws, so it stays true only after a request actually
                                // started.
                                try {
                                    launcher.launch(
                                        "android.permission.POST_NOTIFICATIONS")
                                    sharedPreferences.edit().putBoolean(
                                        "notification_permission_requested",
                                        true
                                    ).apply()
                                } catch (e: Exception) {
                                    activity.launchedOnce = false
                                    throw e
                                }
                            }
                            // Also null when permissionLauncher is null and nothing was launched, so the
                            // caller keeps waiting.
                            null
                        }
                    }
                }
            }
        }
    }
}
