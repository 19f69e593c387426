package uniffi.els

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

// The binding's top-level functions (ElsKt): checking call statuses, awaiting native futures,
// the one top-level native function, and the Kotlin names of the connection's methods whose Java
// names carry the unsigned-type suffix.

private const val UNIFFI_RUST_FUTURE_POLL_READY: Byte = 0
private const val UNIFFI_CALL_SUCCESS: Byte = 0
private const val UNIFFI_CALL_ERROR: Byte = 1
private const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

/** Throws what a native call reported in its status: its own error type, or InternalException. */
fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    when (status.code) {
        UNIFFI_CALL_SUCCESS -> return
        UNIFFI_CALL_ERROR -> throw errorHandler.lift(status.error_buf)
        UNIFFI_CALL_UNEXPECTED_ERROR -> {
            val buf = status.error_buf
            throw if (buf != null && buf.len > 0) InternalException(FfiConverterString.INSTANCE.lift(buf))
            else InternalException("Rust panic")
        }
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

private val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

private object UniffiRustFutureContinuation : UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        uniffiContinuationHandleMap.remove(data).resume(pollResult)
    }
}

/**
 * Awaits a native future: polls it until the native side reports it ready, completes it (which
 * gives its value or its error status), lifts the value, and frees the future in every case.
 */
suspend fun <F, T, E : Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    try {
        do {
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(rustFuture, UniffiRustFutureContinuation, uniffiContinuationHandleMap.insert(continuation))
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)
        val status = UniffiRustCallStatus()
        val value = completeFunc(rustFuture, status)
        uniffiCheckCallStatus(errorHandler, status)
        return liftFunc(value)
    } finally {
        freeFunc(rustFuture)
    }
}

/** Runs a callback method for the native side; whatever it throws goes back in the status. */
fun uniffiTraitInterfaceCall(callStatus: UniffiRustCallStatus, makeCall: Runnable) {
    try {
        makeCall.run()
    } catch (e: Exception) {
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString())
    }
}

/** Installs the process-wide receiver of the native library's log lines. */
fun setUniLogCallBack(callback: UniLogCallback) {
    val status = UniffiRustCallStatus()
    UniffiLib.Companion.`getINSTANCE$els_release`()
        .uniffi_els_fn_func_set_uni_log_call_back(FfiConverterTypeUniLogCallback.INSTANCE.lower(callback), status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status)
}

suspend fun UniElsConnectionInterface.genMessageId(): UInt = genMessageId_OGnWXxg()

suspend fun UniElsConnectionInterface.sendAck(messageType: Byte, messageId: Int, timeout: UInt) =
    sendAck_lBUiN5w(messageType, messageId, timeout.toInt())

suspend fun UniElsConnectionInterface.sendBizMessage(
    messageType: Byte,
    payload: ByteArray,
    serializeAlg: UniSerializeAlg,
    bizMode: UniBizMode,
    messageId: Int,
    writeTimeout: UInt,
    readTimeout: UInt,
): ByteArray? = sendBizMessage_OpIH0os(messageType, payload, serializeAlg, bizMode, messageId, writeTimeout.toInt(), readTimeout.toInt())
