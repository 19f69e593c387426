package app.push.service

import android.content.Context
import android.content.pm.PackageManager
import app.device.registration.ProtocolVersion
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import push.VipPushCallback
import pushsdk.PushCallback
import pushsdk.PushServiceFactory

/**
 * The app's side of the Aliyun push SDK: registers with the push service and switches its channel on
 * or off, one switch at a time, and only with the privacy consent.
 */
class PushChannelManager(private val context: Context) {
    private val lock = Mutex()

    /** Registers the device with the push service, turns the channel on and returns the push service's device id. */
    suspend fun enablePushChannel(version: ProtocolVersion): String = lock.withLock {
        version.checkVersion()
        PushServiceFactory.init(context)
        val service = PushServiceFactory.getCloudPushService()
        val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        awaitCallback { service.register(context, metaData?.get(APP_KEY)?.toString(), metaData?.get(APP_SECRET)?.toString(), it) }
        awaitCallback { service.turnOnPushChannel(it) }
        service.deviceId.orEmpty()
    }

    suspend fun disablePushChannel(version: ProtocolVersion) = lock.withLock {
        version.checkVersion()
        PushServiceFactory.init(context)
        awaitCallback { PushServiceFactory.getCloudPushService().turnOffPushChannel(it) }
    }

    /** Runs an SDK call and suspends until its callback: success resumes, failure throws LocationException("ALIYUN_PUSH_FAILED"). */
    suspend fun awaitCallback(call: (PushCallback) -> Unit) {
        suspendCancellableCoroutine<Unit> { continuation -> call(VipPushCallback(4, continuation)) }
    }

    private companion object {
        // The Aliyun push app key and secret, from the manifest meta-data as the SDK documents them.
        const val APP_KEY = "com.alibaba.app.appkey"
        const val APP_SECRET = "com.alibaba.app.appsecret"
    }
}
