@file:JvmName("StatusUtils")

package status

import android.content.Context
import connection.ElsException
import connection.ElsErrorCode
import uniffi.els.UniElsException
import utdid.UtdidProvider

/** This exception as an ElsException: itself if it is one, else wrapped with the code at defaultErrorCode. */
fun Exception.wrapException(defaultErrorCode: Int): ElsException =
    this as? ElsException ?: ElsException(ElsErrorCode.entries[defaultErrorCode], message ?: toString(), this)

/** The ElsException for an error of the native library. */
fun convertException(e: UniElsException): Throwable {
    val code = when (e) {
        is UniElsException.SessionAlreadyClosed -> ElsErrorCode.CONNECTION_ALREADY_CLOSED
        is UniElsException.SessionCreationFailed -> ElsErrorCode.SESSION_CREATION_FAILED
        is UniElsException.ReadTimeOutException -> ElsErrorCode.READ_TIMEOUT
        is UniElsException.WriteTimeOutException -> ElsErrorCode.WRITE_TIMEOUT
        is UniElsException.BlackListDeviceIdException -> ElsErrorCode.BLACK_LIST_DEVICE_ID
        is UniElsException.InvalidDeviceIdException -> ElsErrorCode.INVALID_DEVICE_ID
        else -> ElsErrorCode.INTERNAL_ERROR
    }
    return ElsException(code, e.message ?: code.name, e)
}

/** Stores a new UTDID for this device; it is used from the next cold start on. */
fun regenerateUtdid(context: Context): Boolean = UtdidProvider.regenerate(context)
