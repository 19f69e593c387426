package app.push.config

import android.content.Context
import android.content.pm.PackageManager
import app.device.registration.AliyunPushConfig
import app.device.registration.ProtocolVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the push vendor channels' credentials from the manifest meta-data (AliyunPushConfig.vendorMetaDataKeys)
 * and checks them: AliyunPushConfig throws when they do not fit the channel mode.
 */
class PushConfigFetcher(private val context: Context) {
    suspend fun fetchPushConfig(version: ProtocolVersion): AliyunPushConfig = withContext(Dispatchers.IO) {
        version.checkVersion()
        val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        // A missing key reads as "", the value AliyunPushConfig expects for a channel that is not used.
        val values = AliyunPushConfig.vendorMetaDataKeys.map { key -> metaData?.get(key as String)?.toString().orEmpty() }
        AliyunPushConfig(values[4], values[5], values[0], values[1], values[2], values[3], CHANNEL_MODE)
    }

    private companion object {
        // The app reaches devices through the Huawei, Honor, Xiaomi, OPPO and vivo channels (its consent text).
        const val CHANNEL_MODE = "full_vendor"
    }
}
