package app.startup

import cn.weldarix.android.WeldaRixApplication

class PermissionUpdater(
    val application: WeldaRixApplication
) {

    /**
     * Forwards both keys from the state together with the decision; nothing is stored locally.
     */
    suspend operator fun invoke(
        state: AccidentState,
        enabled: Boolean
    ) {
        state.client.service.updateNotificationPermission(
            state.primaryKey,
            state.secondaryKey,
            enabled
        )
    }
}
