/*
 * Wraps one native UniElsConnection together with the AgooManager it reports to. It also holds a
 * concurrent map from biz id to handler, which the message callback reads, and an open flag that
 * the callbacks and sendRequest check. Coroutines launched for replies run in a scope on the IO
 * dispatcher. newMessage and sendRequest both block the calling thread with runBlocking.
 * newMessage waits for ConnectionTask to supply a message id. sendRequest waits for BackgroundTask
 * and turns a closed client, a null reply or a native error into an exception.
 */
package connection;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.agoo.AgooManager;
import app.startup.BackgroundTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import status.StatusUtils;

import kotlin.coroutines.Continuation;

import uniffi.els.UniBizMode;
import uniffi.els.UniElsConnection;
import uniffi.els.UniElsException;
import uniffi.els.UniSerializeAlg;

/**
 * Client for a long-lived ELS connection.
 */
public final class ElsClient {
    public final UniElsConnection uniConnection;
    public final AgooManager manager;
    public final ConcurrentHashMap bizHandlers;
    public final AtomicBoolean isOpen;
    public final CoroutineScope scope;

    public ElsClient(final UniElsConnection connection, ElsConnectionConfig config, AgooManager manager) {
        this.uniConnection = connection;
        this.manager = manager;
        this.bizHandlers = new ConcurrentHashMap();
        // Starts true. The event and message callbacks return early whenever it is false, and
        // sendRequest refuses to send.
        this.isOpen = new AtomicBoolean(true);
        Dispatchers dispatcherHolder = Dispatchers.INSTANCE;
        CoroutineDispatcher io = Dispatchers.getIO();
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        // With a SupervisorJob, a failing child coroutine does not cancel the scope or its other
        // children.
        this.scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(io, supervisorJob));
    }

    public final ElsMessage newMessage(final int bizId, final byte[] data) throws InterruptedException {
        // Blocks the caller until ConnectionTask finishes. The id comes back boxed as a Number and
        // is unboxed here.
        final int messageId = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ConnectionTask(this, 0).invoke(continuation))).intValue();
        return new ElsMessage(bizId, messageId, data);
    }

    public final byte[] sendRequest(final ElsMessage message) {
        try {
            // Checked before any native call, so a closed client fails with
            // CONNECTION_ALREADY_CLOSED without touching the connection.
            if (!isOpen.get()) {
                throw new ElsException(ElsErrorCode.CONNECTION_ALREADY_CLOSED, "Connection is closed");
            }
            try {
                // Lets the compiler accept the catch of the checked native exception below
                if (false) {
                    throw (UniElsException) null;
                }
                // Blocks the caller until BackgroundTask completes. A null result means no reply
                // arrived.
                byte[] result = (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BackgroundTask(this, message, null, 10));
                if (result == null) {
                    throw new ElsException(ElsErrorCode.INTERNAL_ERROR, "Failed to get reply from server");
                }
                return result;
            } catch (UniElsException e) {
                int defaultErrorCode = ElsException.defaultErrorCode;
                // The native error is converted by StatusUtils, and the converted exception is
                // what the caller receives.
                throw StatusUtils.convertException(e);
            }
        } catch (Throwable undeclared) {
            // Any throwable, including ElsException and the converted native error, escapes
            // unchecked through sneakyThrow, even though the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The request that sendRequest waits for: the message goes out as NEED_ANSWER, and the reply
     * (null if none came) resumes continuation.
     */
    public final Object send(final ElsMessage message, final Continuation<? super byte[]> continuation) {
        // bizId is narrowed to a byte, so ids above 127 become negative: 200 is sent as -56. Ids
        // above 255 lose their high bits. The receiving callback masks with 0xFF to recover 200.
        return uniConnection.sendBizMessage_OpIH0os((byte) message.bizId, message.data, UniSerializeAlg.NONE, UniBizMode.NEED_ANSWER,
                message.messageId, 5, 10, continuation);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
