/*
 * Forwards a prepared push state's installation id and privacy proof, together with the enabled
 * flag, to its coordinator's auth-token refresh.
 */
package app.startup

import cn.weldarix.android.WeldaRixApplication

class PermissionUpdater(
    val application: WeldaRixApplication
) {

    suspend operator fun invoke(
        state: PreparedPushGraph,
        enabled: Boolean
    ) {
        state.graph.coordinator.refreshAuthToken(
            state.installationId,
            state.privacyProof,
            enabled
        )
    }
}
