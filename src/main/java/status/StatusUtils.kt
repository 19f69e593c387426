@file:JvmName("StatusUtils")

package status

import android.content.Context
import connection.ElsException
import connection.NearbyState
import uniffi.els.UniElsException
import utdid.UtdidProvider

/** This exception as an ElsException: itself if it is one, else wrapped with the code at defaultErrorCode. */
fun Exception.wrapException(defaultErrorCode: Int): ElsException =
    this as? ElsException ?: ElsException(NearbyState.entries[defaultErrorCode], message ?: toString(), this)

/** The ElsException for an error of the native library. */
fun convertException(e: UniElsException): Throwable {
    val code = when (e) {
        is UniElsException.SessionAlreadyClosed -> NearbyState.CONNECTION_ALREADY_CLOSED
        is UniElsException.SessionCreationFailed -> NearbyState.SESSION_CREATION_FAILED
        is UniElsException.ReadTimeOutException -> NearbyState.READ_TIMEOUT
        is UniElsException.WriteTimeOutException -> NearbyState.WRITE_TIMEOUT
        is UniElsException.BlackListDeviceIdException -> NearbyState.BLACK_LIST_DEVICE_ID
        is UniElsException.InvalidDeviceIdException -> NearbyState.INVALID_DEVICE_ID
        else -> NearbyState.INTERNAL_ERROR
    }
    return ElsException(code, e.message ?: code.name, e)
}

/** Stores a new UTDID for this device; it is used from the next cold start on. */
fun regenerateUtdid(context: Context): Boolean = UtdidProvider.regenerate(context)
