/*
 * Registers an installation id with a backend and switches push delivery on or off, with both
 * public entry points serialized by one mutex. register and refreshAuthToken each go through
 * prepareInstallation. It returns early when version is null or the fid fails fidPattern, and
 * otherwise registers the fid only when it differs from the last one registered. refreshAuthToken
 * then either tears notifications down (forceRefresh false) or enables the push channel, checks
 * the token and sends it to the backend. Cleanup failures are attached as suppressed exceptions
 * instead of being dropped.
 */
package app.device.registration

import app.push.service.PushChannelManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class InstallationRegistrar(
    private val pushChannel: PushChannelManager,
    private val backend: DeviceRegistrationClient,
    private val pushSdkState: SettingsDataStore,
) {
    private val lock = Mutex()
    /**
     * Set only after registerInstallation returns, so a throwing call leaves it unchanged and the
     * next call retries the registration.
     */
    private var cachedFid: String? = null

    suspend fun register(
        fid: String,
        version: ProtocolVersion?,
    ): InstallationStatus = lock.withLock {
        prepareInstallation(fid, version)
    }

    suspend fun prepareInstallation(
        fid: String,
        version: ProtocolVersion?,
    ): InstallationStatus {
        if (version == null) {
            return InstallationStatus.AwaitingPrivacyConsent
        }

        version.checkVersion()

        if (!fidPattern.matches(fid)) {
            return InstallationStatus.InvalidInstallation
        }

        // Calling twice with the same fid makes a single backend call, because the second call
        // finds it cached.
        if (cachedFid != fid) {
            backend.registerInstallation(fid)
            cachedFid = fid
        }

        return InstallationStatus.InstallationPrepared
    }

    suspend fun refreshAuthToken(
        fid: String,
        version: ProtocolVersion?,
        forceRefresh: Boolean,
    ): InstallationStatus = lock.withLock {
        val prepared = prepareInstallation(fid, version)

        if (prepared != InstallationStatus.InstallationPrepared) {
            return@withLock prepared
        }

        // InstallationPrepared is only reachable after the null check in prepareInstallation, so
        // this cannot throw.
        val authVersion = requireNotNull(version)

        // A non-forced refresh does not request a token; it disables notifications and unregisters
        // the fid.
        if (!forceRefresh) {
            return@withLock withContext(Dispatchers.IO) {
                disableNotifications(fid, authVersion)
            }
        }

        pushSdkState.requestConfig()

        val token: String = try {
            pushChannel.enablePushChannel(authVersion)
        } catch (e: Exception) {
            // The channel is disabled before the original exception is rethrown; what the cleanup
            // returns is not used here.
            clearPushRegistration(authVersion, e)
            throw e
        }

        // A token must be 1 to 256 characters from the allowed set, so an empty token gives
        // InvalidToken. A failed cleanup is thrown in place of that status.
        if (!tokenPattern.matches(token)) {
            val cleanupError = clearPushRegistration(authVersion, null)
            if (cleanupError != null) {
                throw cleanupError
            }
            return@withLock InstallationStatus.InvalidToken
        }

        try {
            backend.registerPushToken(fid, token, true)
        } catch (e: Exception) {
            // Any cleanup failure is attached to e as suppressed before e is rethrown.
            handleRegistrationFailure(fid, e, authVersion)
            throw e
        }

        InstallationStatus.Registered
    }

    // Runs every cleanup step, then throws the first failure with the others attached as suppressed.
    private suspend fun disableNotifications(
        fid: String,
        version: ProtocolVersion,
    ): InstallationStatus {
        var settingsError: Exception? = null
        var unregisterError: Exception? = null

        // A failed read is treated as "enabled" so that cleanup still runs.
        val wasEnabled = try {
            // The inner catch replaces flow errors with true. The outer catch covers first()
            // itself, such as an empty flow, and records that failure.
            pushSdkState.delegate.data
                .map { settings -> settings.pushEnabled }
                .catch { emit(true) }
                .first()
        } catch (e: Exception) {
            settingsError = e
            true
        }

        // Skipped only when the settings read succeeded and reported push as disabled.
        val disableError = if (wasEnabled) clearPushRegistration(version, null) else null

        try {
            // Runs even when the earlier steps failed.
            backend.unregisterInstallation(fid)
        } catch (e: Exception) {
            unregisterError = e
        }

        // The first error is chosen in the order settings read, then channel disable, then
        // unregister.
        val firstError = settingsError ?: disableError ?: unregisterError

        if (firstError != null) {
            val allErrors = listOfNotNull(settingsError, disableError, unregisterError)

            for (t in allErrors) {
                if (t !== firstError) {
                    firstError.addSuppressed(t)
                }
            }

            throw firstError
        }

        return InstallationStatus.NotificationsDisabled
    }

    // Returns the failure of the cleanup instead of throwing it.
    private suspend fun clearPushRegistration(
        version: ProtocolVersion,
        cause: Exception?,
    ): Exception? = withContext(Dispatchers.IO) {
        try {
            pushChannel.disablePushChannel(version)
            null
        } catch (e: Exception) {
            cause?.let { e.addSuppressed(it) }
            e
        }
    }

    private suspend fun handleRegistrationFailure(
        fid: String,
        error: Exception,
        version: ProtocolVersion,
    ) {
        withContext(Dispatchers.IO) {
            try {
                // Both steps share one try, so if the disable throws, the unregister is skipped
                // and only that failure is attached.
                pushChannel.disablePushChannel(version)
                backend.unregisterInstallation(fid)
            } catch (e: Exception) {
                error.addSuppressed(e)
            }
        }
    }

    companion object {
        /**
         * Accepts exactly 43 characters from letters, digits, underscore and hyphen.
         */
        @JvmField val fidPattern = Regex("^[A-Za-z0-9_-]{43}$")
        private val tokenPattern = Regex("^[A-Za-z0-9._~:-]{1,256}$")
    }
}
