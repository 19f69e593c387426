package push

import android.app.Application
import android.os.Bundle
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.agoo.AgooManager
import app.agoo.AgooState
import app.device.registration.AliyunPushConfig
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory
import connection.ConnectionManager
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import pushsdk.PushCallback
import pushsdk.PushServiceFactory
import registrar.PushRegistrar
import stubs.push.PushServer
import vippush.ElsInitializer

/** The push service stand-in and the SDK's process-wide state, fresh for each test. */
object PushStandIns {
    const val APP_KEY = "335582135"
    const val APP_SECRET = "7c9e4f2a1b8d4e6f9a0c3b5d7e1f2a4c"
    /** The second app of stubs/data/push: VIP push not opened. */
    const val PLAIN_APP_KEY = "335582136"
    const val PLAIN_APP_SECRET = "2f8a6c4e0b1d3f5a7c9e1b3d5f7a9c0e"

    init {
        // The JVM build of the native els library (stubs/sdk/java/els).
        System.setProperty("uniffi.component.els.libraryOverride", "els.ElsNativeLibrary")
    }

    fun start(appKey: String = APP_KEY, appSecret: String = APP_SECRET): Pair<PushServer, Application> {
        val server = PushServer.start()
        val app = RuntimeEnvironment.getApplication()
        ConnectionManager.getInstance().disconnect()
        AgooManager.getInstance().apply {
            state = AgooState.UNINITIALIZED
            initCallback = null
            connected.set(false)
        }
        ElsInitializer.getInstance().state = 0
        PushRegistrar.instance?.workerThread?.quit()
        PushRegistrar.instance = null
        CloudPushServiceImpl.INSTANCE.helper = null
        PushServiceFactory.init(app)
        SecurityBoxServiceFactory.getSecurityBoxService().run {
            setAppKey(appKey)
            setAppSecret(appSecret)
        }
        return server to app
    }

    /** The manifest meta-data the push side reads: the Aliyun app key and secret and the vendor channels' credentials. */
    fun putManifestMetaData(app: Application) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData = Bundle().apply {
            AliyunPushConfig.vendorMetaDataKeys.forEach { putString(it as String, "test-credential") }
            putString("com.alibaba.app.appkey", APP_KEY)
            putString("com.alibaba.app.appsecret", APP_SECRET)
        }
    }

    fun stop() {
        ConnectionManager.getInstance().disconnect()
        PushRegistrar.instance?.workerThread?.quit()
    }

    /** Runs the main looper until done says so (callbacks of the SDK arrive there). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}

/** A callback that keeps what it was told. */
class Recorded : PushCallback {
    @Volatile var success: String? = null
    @Volatile var failure: Pair<String, String>? = null
    val done get() = success != null || failure != null

    override fun onSuccess(response: String) {
        success = response
    }

    override fun onFailure(errorCode: String, errorMessage: String) {
        failure = errorCode to errorMessage
    }
}
