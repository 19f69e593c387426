/*
 * Declares the suspending operations of a connection. Each method takes a Continuation as its last
 * argument and returns Object, which under Kotlin's coroutine convention is either the result or a
 * suspension marker. The Continuation's type argument carries the real result type.
 */
package uniffi.els;

import kotlin.UInt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface UniElsConnectionInterface {
    /**
     * A shared Companion singleton that holds no state.
     */
    public static final Companion COMPANION = Companion.$$INSTANCE;

    Object disconnect(Continuation<? super Unit> continuation);

    Object genMessageId_OGnWXxg(Continuation<? super UInt> continuation);

    Object queryCurrentEvent(Continuation<? super UniElsEvent> continuation);

    Object reportAppEvent_OsBMiQA(UniAppEventType eventType, int timeout, Continuation<? super Unit> continuation);

    Object sendAck_lBUiN5w(byte messageType, int messageId, int timeout, Continuation<? super Unit> continuation);

    /**
     * The byte[] response comes back through the continuation; write and read timeouts are passed
     * separately.
     */
    Object sendBizMessage_OpIH0os(byte messageType, byte[] payload, UniSerializeAlg serializeAlg, UniBizMode bizMode, int messageId, int writeTimeout, int readTimeout, Continuation<? super byte[]> continuation);

    Object sendPing_t3GQkyU(int messageId, int timeout, Continuation<? super Unit> continuation);

    /**
     * Callbacks are registered through suspending calls like the other operations, not by plain
     * setters.
     */
    Object setUniEventCallBack(UniEventCallback eventCallback, Continuation<? super Unit> continuation);

    Object setUniMsgCallBack(UniMsgCallback msgCallback, Continuation<? super Unit> continuation);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
