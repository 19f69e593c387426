package factory

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.device.registration.DeviceApi
import app.device.registration.DeviceRegistrationClient
import app.device.registration.HostPinningInterceptor
import app.device.registration.InstallationRegistrar
import app.device.registration.ProtocolVersion
import app.device.registration.PushChannelImportance
import app.device.registration.PushNotificationChannelSpec
import app.device.registration.PushNotificationChannels
import app.device.registration.SettingsDataStore
import app.installation.RequestSigner
import app.push.config.PushConfigFetcher
import app.push.service.PushChannelManager
import app.startup.PushFlavorGraph
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the push side of the app once the privacy consent is given: checks the push vendor
 * configuration, creates the notification channels, and wires InstallationRegistrar to the push SDK,
 * the app backend (https://service.example/, the one host HostPinningInterceptor lets through) and the
 * push SDK state.
 */
suspend fun createPushFlavorGraph(
    application: Context,
    signer: RequestSigner,
    privacyProof: ProtocolVersion,
): PushFlavorGraph {
    PushConfigFetcher(application).fetchPushConfig(privacyProof)

    val notifications = application.getSystemService(NotificationManager::class.java)!!
    for (spec in PushNotificationChannels.defaultChannels) {
        spec as PushNotificationChannelSpec
        notifications.createNotificationChannel(NotificationChannel(spec.id, spec.name, PushChannelImportance.DEFAULT.level))
    }

    val client = OkHttpClient.Builder()
        .addInterceptor(HostPinningInterceptor())
        .build()
    val api = Retrofit.Builder()
        .baseUrl("https://service.example/")
        .client(client)
        .build()
        .create(DeviceApi::class.java)

    return PushFlavorGraph(
        InstallationRegistrar(
            PushChannelManager(application),
            DeviceRegistrationClient(api, signer),
            SettingsDataStore(application),
        ),
    )
}
