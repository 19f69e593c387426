package app.launch

import android.content.Context
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import app.update.UpdateAvailable
import app.update.UpdateChecker
import app.update.UpdateManifest
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The job the main screen runs once at start (built by StartupAction 0, run by UiFlowCoroutine 0): the update check.
 * An available update lands in [availableUpdate], which the main screen shows with UpdateDialog. A check that cannot
 * reach or read the update host leaves it empty.
 */
class StartupJob(private val context: Context) {

    val availableUpdate = MutableStateFlow<UpdateManifest?>(null)

    suspend fun execute() {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val result = try {
            UpdateChecker().check(PackageInfoCompat.getLongVersionCode(info).toInt())
        } catch (e: IOException) {
            Log.w("StartupJob", "update check failed", e)
            return
        }
        if (result is UpdateAvailable) {
            availableUpdate.value = result.manifest
        }
    }
}
