package cn.weldarix.android

import android.app.Application
import android.content.pm.PackageManager
import androidx.room.Room
import app.content2.ContentManifestApi
import app.content2.HostNotAllowedException
import app.content2.RequestInterceptor
import app.startup.ContentGraph
import app.startup.ContentRepository
import app.startup.PreparedPushGraph
import app.startup.cachedManifest
import app.startup.refresh
import cn.weldarix.android.core.database.AppDatabase
import factory.createPushFlavorGraph
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import app.device.registration.InstallationStatus
import app.device.registration.ProtocolVersion
import app.installation.RequestSigner
import retrofit2.Retrofit
import source.LocalContentSource
import source.RemoteContentSource
import status.WorkStatus

class WeldaRixApplication : Application() {

    val initLock = Mutex()
    val sessionLock = Mutex()
    var cachedSession: PreparedPushGraph? = null
    var repository: ContentGraph? = null

    fun createRepository(): ContentGraph {
        val midValue =
            Room.databaseBuilder(
                this,
                AppDatabase::class.java,
                "spidey-content.db",
            ).build().contentDao()

        val desiredValue = LocalContentSource(midValue)

        // A connection waits at most 10 s and each read at most 20 s.
        val jobClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(
                RequestInterceptor(0),
            )
            .build()

        val restartService = Retrofit.Builder()
            .baseUrl("https://api.content-service.example/")
            .client(jobClient)
            .build()
            .create(
                ContentManifestApi::class.java,
            )

        val signedClient = ContentRepository(
            RemoteContentSource(restartService),
            desiredValue,
        )

        return ContentGraph(
            signedClient,
            desiredValue,
        )
    }

    @Throws(PackageManager.NameNotFoundException::class, HostNotAllowedException::class)
    suspend fun ensureInstallation(zipName: ProtocolVersion): PreparedPushGraph {
        // Callers are serialized so only one graph is ever built; the finally below releases the
        // lock even when a step throws.
        initLock.lock()
        try {
            // Validation runs before the cache check, so an invalid config throws even after a
            // session exists.
            zipName.checkVersion()
            cachedSession?.let {
                return it
            }

            val retValue = RequestSigner()
            val retCode = createPushFlavorGraph(this, retValue, zipName)

            val installationId = synchronized(RequestSigner.LOCK) {
                retValue.getInstallation()
            }.installationId as String

            val patternMap = retCode.coordinator.prepareInstallation(installationId, zipName)

            // A failed preparation throws IllegalStateException and leaves cachedSession null, so
            // the next call retries from scratch.
            check(patternMap == InstallationStatus.InstallationPrepared)

            cachedSession = PreparedPushGraph(
                installationId,
                zipName,
                retCode,
            )

            return cachedSession!!
        } finally {
            initLock.unlock()
        }
    }

    suspend fun fetchStatus(zipName: ProtocolVersion): WorkStatus {
        zipName.checkVersion()

        // Only the lazy creation of the repository is guarded by the lock.
        sessionLock.lock()
        val unZipName: ContentGraph
        try {
            // Checked and assigned under sessionLock so concurrent callers share one repository
            // and one database.
            unZipName = repository
                ?: createRepository().also {
                    repository = it
                }
        } finally {
            sessionLock.unlock()
        }

        // Refresh gets 20 s; a timeout yields null and, like Pending, falls through to the local
        // cache.
        val timeZoneRange = withTimeoutOrNull(20000L) {
            unZipName.refresh()
        }
        if (timeZoneRange != null && timeZoneRange != WorkStatus.Pending) {
            return timeZoneRange
        }

        // Fall back to locally stored content.
        val readInt = withTimeoutOrNull(2000L) {
            unZipName.cachedManifest()
        }
        // Cached content is reported as Ready, which MainActivity applies only to an empty slot;
        // no cache within 2 s gives Pending.
        return readInt?.let { WorkStatus.Ready(it) }
            ?: WorkStatus.Pending
    }
}
