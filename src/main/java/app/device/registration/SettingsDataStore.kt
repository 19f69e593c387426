package app.device.registration

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
private val mayBeEnabled = PushSdkStateKeys.mayBeEnabledKey as Preferences.Key<Boolean>

/** Whether the push channel may be on; false until push was first turned on. */
val Preferences.pushEnabled: Boolean
    get() = this[mayBeEnabled] ?: false

/**
 * The push SDK state kept in the "push_sdk_state" preferences (PushSdkStateKeys): the mayBeEnabled flag
 * that tells turning push off whether the channel has to be switched off too.
 */
class SettingsDataStore(context: Context) {
    @Suppress("UNCHECKED_CAST")
    val delegate: DataStore<Preferences> = PushSdkStateKeys.pushSdkStateDataStore
        .getValue(context, PushSdkStateKeys.delegatedProperties[0]) as DataStore<Preferences>

    /** Marks the channel as possibly on; written before it is turned on, so a half-done enable is still undone later. */
    suspend fun requestConfig() {
        delegate.edit { it[mayBeEnabled] = true }
    }

    suspend fun requestSettings(): Boolean = delegate.data.first().pushEnabled
}
