/*
 * Holds process-wide services built lazily on first use and cached in fields, each behind its own
 * Mutex. ensureInstallation creates a push flavor graph, prepares an installation under the
 * signer's installation id and caches the result. fetchStatus lazily builds the content graph from
 * a Room database, an OkHttp client and a Retrofit manifest API. It then tries a network refresh
 * for up to 20 s and falls back to the stored manifest for up to 2 s. A field is filled only after
 * its build succeeds, so a failed call is retried on the next one.
 */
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
import status.ContentStatus

class WeldaRixApplication : Application() {

    val initLock = Mutex()
    val sessionLock = Mutex()
    var cachedSession: PreparedPushGraph? = null
    var repository: ContentGraph? = null

    fun createRepository(): ContentGraph {
        val contentDao =
            Room.databaseBuilder(
                this,
                AppDatabase::class.java,
                "spidey-content.db",
            ).build().contentDao()

        val localSource = LocalContentSource(contentDao)

        // Connect timeout is 10 s and read timeout is 20 s; every request passes through
        // RequestInterceptor(0).
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(
                RequestInterceptor(0),
            )
            .build()

        val manifestApi = Retrofit.Builder()
            .baseUrl("https://api.content-service.example/")
            .client(httpClient)
            .build()
            .create(
                ContentManifestApi::class.java,
            )

        val contentRepository = ContentRepository(
            RemoteContentSource(manifestApi),
            localSource,
        )

        return ContentGraph(
            contentRepository,
            localSource,
        )
    }

    @Throws(PackageManager.NameNotFoundException::class, HostNotAllowedException::class)
    suspend fun ensureInstallation(version: ProtocolVersion): PreparedPushGraph {
        // The lock is held for the whole preparation, so a concurrent caller waits and then
        // receives the cached graph; Mutex is not reentrant, so calling this again from inside
        // would suspend forever.
        initLock.lock()
        try {
            // Runs on every call, including calls answered from the cache.
            version.checkVersion()
            cachedSession?.let {
                return it
            }

            val signer = RequestSigner()
            val pushGraph = createPushFlavorGraph(this, signer, version)

            // The installation is read while holding RequestSigner.LOCK; the cast throws
            // ClassCastException if the id is not a String.
            val installationId = synchronized(RequestSigner.LOCK) {
                signer.getInstallation()
            }.installationId as String

            val status = pushGraph.coordinator.prepareInstallation(installationId, version)

            // Any other status throws IllegalStateException before cachedSession is set, so the
            // next call starts over.
            check(status == InstallationStatus.InstallationPrepared)

            cachedSession = PreparedPushGraph(
                installationId,
                version,
                pushGraph,
            )

            return cachedSession!!
        } finally {
            initLock.unlock()
        }
    }

    suspend fun fetchStatus(version: ProtocolVersion): ContentStatus {
        version.checkVersion()

        // Only the lazy creation of the repository is guarded by the lock.
        sessionLock.lock()
        val graph: ContentGraph
        try {
            graph = repository
                ?: createRepository().also {
                    repository = it
                }
        } finally {
            sessionLock.unlock()
        }

        // withTimeoutOrNull yields null after 20000 ms. A timeout and a Pending result both fall
        // through to the local fallback.
        val refreshed = withTimeoutOrNull(20000L) {
            graph.refresh()
        }
        if (refreshed != null && refreshed != ContentStatus.Pending) {
            return refreshed
        }

        // Fall back to locally stored content.
        val cached = withTimeoutOrNull(2000L) {
            graph.cachedManifest()
        }
        // For example, if the refresh times out and cachedManifest returns m within 2000 ms, the
        // result is Ready(m); a null or a timed-out lookup gives Pending.
        return cached?.let { ContentStatus.Ready(it) }
            ?: ContentStatus.Pending
    }
}
