/*
 * Wraps a native connection object so that calls through the JNA library never run on a freed
 * pointer. Each call atomically raises callCounter, clones the native pointer, makes the native
 * call and lowers the count again in a finally block. Whichever decrement reaches zero, whether
 * from a call or from destroy, runs the cleanable, and its UniffiCleanAction frees the native
 * object. The suspend methods hold this guard only while they start a native future; they then
 * hand the future handle to ElsKt.uniffiRustCallAsync with poll, complete, free and conversion
 * functions that match the result type. Instances come from Companion.buildConnection__Nb5tCc,
 * which calls the native constructor synchronously and lifts the pointer it returns.
 */
package uniffi.els;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.compose.ComposeBridge;

import com.sun.jna.Pointer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.UInt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.ObjectMessages;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Lifecycle rule: the owner calls destroy or close once when done. After that, new calls throw
 * IllegalStateException once the count is zero. While another call is still in flight it keeps the
 * count above zero, so new calls can still start until the last one finishes.
 */
public class UniElsConnection implements Disposable, AutoCloseable, UniElsConnectionInterface {
    /**
     * The single companion instance carries the factory that builds connections through the native
     * constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Lets destroy drop the owner's share of the count at most once, so repeated destroy or close
     * calls cannot take the counter below zero or free the native object twice.
     */
    private final AtomicBoolean wasDestroyed;
    // Number of calls in flight plus one for the owner; the native object is freed when it drops to zero.
    private final AtomicLong callCounter;
    /**
     * Null only for instances built through the NoPointer constructor; every native call reads it
     * through uniffiClonePointer.
     */
    private final Pointer pointer;
    /**
     * Registered with the shared cleaner at construction. This class calls clean on it when the
     * count reaches zero, from destroy or from the last in-flight call.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Builds an instance with no native object. Its clean action does nothing because the pointer
     * is null, and any method that clones the pointer fails the checkNotNull in uniffiClonePointer
     * with a NullPointerException.
     */
    public UniElsConnection(NoPointer noPointer) {
        Intrinsics.checkNotNullParameter(noPointer, "noPointer");
        this.wasDestroyed = new AtomicBoolean(false);
        // Starts at one, the owner's reference, which only destroy releases; calls add and remove
        // their own reference around each native call.
        this.callCounter = new AtomicLong(1L);
        this.pointer = null;
        // The action receives the null pointer, so cleaning this instance never reaches the native
        // free function.
        this.cleanable = UniffiLib.Companion.getCLEANER$els_release().register(this, new UniffiCleanAction(this.pointer));
    }

    /**
     * Wraps a pointer returned by the native side. The clean action registered below passes that
     * same pointer to the native free function once the count reaches zero.
     */
    public UniElsConnection(Pointer pointer) {
        Intrinsics.checkNotNullParameter(pointer, "pointer");
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = pointer;
        // The action captures only the pointer value, not this connection, so the cleanup does not
        // refer back to the object it cleans up after.
        this.cleanable = UniffiLib.Companion.getCLEANER$els_release().register(this, new UniffiCleanAction(this.pointer));
    }

    public final Pointer getPointer() {
        return this.pointer;
    }

    /**
     * Calls the native clone entry point on the held pointer and returns the pointer it yields.
     * Every method passes this clone to the native call rather than this.pointer itself.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.Companion.getINSTANCE$els_release();
        Pointer pointer = this.pointer;
        // This is where NoPointer instances fail, before any native call is made.
        Intrinsics.checkNotNull(pointer);
        Pointer clone = lib.uniffi_els_fn_clone_unielsconnection(pointer, status);
        // The status is checked before the clone is returned, so a failed clone throws here
        // instead of reaching the caller's native call.
        ElsKt.uniffiCheckCallStatus(errorHandler, status);
        return clone;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Runs block with a cloned pointer while holding one count. For example, on an idle connection
     * the count goes from 1 to 2 for the call and back to 1 afterwards. If destroy runs meanwhile,
     * it drops the count from 2 to 1, and this call's decrement to 0 frees the native object.
     */
    public final <R> R callWithPointer$els_release(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // A lost compareAndSet means another thread changed the count between get and set; the
        // loop rereads it and tries again instead of overwriting that change.
        while (true) {
            long count = this.callCounter.get();
            // Zero means the owner's reference and all call references are gone and the native
            // object has been cleaned, so no new reference may be taken.
            if (count == 0) {
                throw new IllegalStateException(ObjectMessages.format(this, " object has already been destroyed"));
            }
            // Refuses a further increment that would wrap the counter past the largest long into
            // negative values.
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(ObjectMessages.format(this, " call counter would overflow"));
            }
            // The increment happens before the pointer is cloned, so a concurrent destroy cannot
            // free the object between the check above and the native call.
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    return (R) block.invoke(uniffiClonePointer());
                } finally {
                    // In finally, so the reference is returned even when block or the clone
                    // throws. Reaching zero here means destroy ran during the call, and this call
                    // is the one that frees.
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    @Override // uniffi.els.Disposable
    public void destroy() {
        // The && order matters: the count is only decremented by the first destroy that flips the
        // flag. Example: with no calls running the count goes from 1 to 0 and the object is freed
        // at once. With one call running it goes from 2 to 1, and the call's own finally frees it
        // later.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            this.cleanable.clean();
        }
    }

    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    /**
     * Frees the native object for one pointer and holds no other state, so it can run apart from
     * the connection that registered it.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public void run() {
            Pointer pointer = this.pointer;
            // The null case covers instances built with NoPointer, which have nothing to free.
            if (pointer != null) {
                UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.Companion.getINSTANCE$els_release().uniffi_els_fn_free_unielsconnection(pointer, status);
                // A failed free surfaces as an exception from this check in whichever thread ran
                // the cleanup.
                ElsKt.uniffiCheckCallStatus(errorHandler, status);
            }
        }
    }

    /**
     * Asks the native side to start the disconnect future and waits on it through
     * uniffiRustCallAsync. Nothing is converted from the completion, and errors go through the
     * null error handler rather than UniElsException.ErrorHandler.
     */
    public static Object disconnect$suspendImpl(UniElsConnection uniElsConnection, Continuation<? super Unit> continuation) {
        while (true) {
            long count = uniElsConnection.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " call counter would overflow"));
            }
            if (uniElsConnection.callCounter.compareAndSet(count, 1 + count)) {
                // Zero is only a starting value for the try block. If the clone or the start call
                // throws, the exception leaves through finally and uniffiRustCallAsync is never
                // reached.
                long rustFuture = 0;
                try {
                    Pointer pointer = uniElsConnection.uniffiClonePointer();
                    rustFuture = UniffiLib.Companion.getINSTANCE$els_release().uniffi_els_fn_method_unielsconnection_disconnect(pointer);
                } finally {
                    // The count is released right after the future is started. The guard covers
                    // only starting it, not the time the future is pending, so the connection can
                    // be destroyed while a disconnect is still awaited.
                    if (uniElsConnection.callCounter.decrementAndGet() == 0L) {
                        uniElsConnection.cleanable.clean();
                    }
                }
                // Passes the handle to uniffiRustCallAsync with four functions: one calling the
                // void poll entry point, one calling the void complete entry point with a call
                // status, one calling the void free entry point, and one mapping the finished
                // value. The error handler and the continuation come last.
                Object result = ElsKt.uniffiRustCallAsync(rustFuture, new Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit>() {
                    // Forwards the future handle, the callback and its data unchanged to the
                    // native poll entry point for futures with no value.
                    public final void invoke(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_void(future, callback, callbackData);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustFutureContinuationCallback callback, Long callbackData) {
                        invoke(future.longValue(), callback, callbackData.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function2<Long, UniffiRustCallStatus, Unit>() {
                    // Native completion for a void future reports its outcome only through the
                    // status argument.
                    public final void invoke(long future, UniffiRustCallStatus status) {
                        Intrinsics.checkNotNullParameter(status, "continuation");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_void(future, status);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustCallStatus status) {
                        invoke(future.longValue(), status);
                        return Unit.INSTANCE;
                    }
                }, new Function1<Long, Unit>() {
                    // Releases the native future handle; it uses the void variant to match the
                    // poll and complete calls above.
                    public final void invoke(long future) {
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_void(future);
                    }

                    @Override
                    public Unit invoke(Long future) {
                        invoke(future.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function1<Unit, Unit>() {
                    @Override
                    public final Unit invoke(Unit unit) {
                        Intrinsics.checkNotNullParameter(unit, "it");
                        return Unit.INSTANCE;
                    }
                }, UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
                // Returning the suspension marker unchanged lets the coroutine machinery suspend
                // the caller. Any other result means the call finished synchronously, and the
                // caller gets Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /**
     * Same guard and future flow as disconnect, but this future completes with a 32-bit value that
     * is turned into a UInt. Errors go through the null error handler.
     */
    public static Object genMessageId_OGnWXxg$suspendImpl(UniElsConnection uniElsConnection, Continuation<? super UInt> continuation) {
        while (true) {
            long count = uniElsConnection.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " call counter would overflow"));
            }
            if (uniElsConnection.callCounter.compareAndSet(count, 1 + count)) {
                long rustFuture = 0;
                try {
                    Pointer pointer = uniElsConnection.uniffiClonePointer();
                    rustFuture = UniffiLib.Companion.getINSTANCE$els_release().uniffi_els_fn_method_unielsconnection_gen_message_id(pointer);
                } finally {
                    if (uniElsConnection.callCounter.decrementAndGet() == 0) {
                        uniElsConnection.cleanable.clean();
                    }
                }
                // The converted value is returned directly, or the suspension marker if the call
                // has to wait, so no Unit substitution is needed here.
                return ElsKt.uniffiRustCallAsync(rustFuture, new Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit>() {
                    public final void invoke(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        // Uses the u32 poll entry point, which must match the complete and free
                        // entry points below for the same future.
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_u32(future, callback, callbackData);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustFutureContinuationCallback callback, Long callbackData) {
                        invoke(future.longValue(), callback, callbackData.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function2<Long, UniffiRustCallStatus, Integer>() {
                    // The native completion returns the raw 32-bit pattern as a Java int, boxed so
                    // it fits the Function2 result type.
                    public final Integer invoke(long future, UniffiRustCallStatus status) {
                        Intrinsics.checkNotNullParameter(status, "continuation");
                        return Integer.valueOf(UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_u32(future, status));
                    }

                    @Override
                    public Integer invoke(Long future, UniffiRustCallStatus status) {
                        return invoke(future.longValue(), status);
                    }
                }, new Function1<Long, Unit>() {
                    public final void invoke(long future) {
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_u32(future);
                    }

                    @Override
                    public Unit invoke(Long future) {
                        invoke(future.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function1<Integer, UInt>() {
                    // Kotlin stores a UInt in an int, so a native value above Int.MAX_VALUE, such
                    // as 4294967295, arrives here as -1 and keeps its meaning as the same bit
                    // pattern.
                    public final int invoke_OGnWXxg(int value) {
                        return FfiConverterUInt.INSTANCE.lift_OGnWXxg(value);
                    }

                    @Override
                    public UInt invoke(Integer value) {
                        // Boxes the unsigned value as a UInt object, the type that the
                        // continuation of genMessageId_OGnWXxg expects.
                        return ComposeBridge.boxUInt(invoke_OGnWXxg(value.intValue()));
                    }
                }, UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
            }
        }
    }

    /**
     * Starts a native future that completes with a serialized buffer, then lifts that buffer into
     * a UniElsEvent. Errors go through the null error handler.
     */
    public static Object queryCurrentEvent$suspendImpl(UniElsConnection uniElsConnection, Continuation<? super UniElsEvent> continuation) {
        while (true) {
            long count = uniElsConnection.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " call counter would overflow"));
            }
            if (uniElsConnection.callCounter.compareAndSet(count, 1 + count)) {
                long rustFuture = 0;
                try {
                    Pointer pointer = uniElsConnection.uniffiClonePointer();
                    rustFuture = UniffiLib.Companion.getINSTANCE$els_release().uniffi_els_fn_method_unielsconnection_query_current_event(pointer);
                } finally {
                    if (uniElsConnection.callCounter.decrementAndGet() == 0) {
                        uniElsConnection.cleanable.clean();
                    }
                }
                // The rust_buffer variants of poll, complete and free are used together here
                // because the result is a buffer rather than a primitive.
                return ElsKt.uniffiRustCallAsync(rustFuture, new Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit>() {
                    public final void invoke(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_rust_buffer(future, callback, callbackData);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustFutureContinuationCallback callback, Long callbackData) {
                        invoke(future.longValue(), callback, callbackData.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue>() {
                    public final RustBuffer.ByValue invoke(long future, UniffiRustCallStatus status) {
                        Intrinsics.checkNotNullParameter(status, "continuation");
                        // Returns the buffer by value; the lift function below turns its bytes
                        // into an event.
                        return UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_rust_buffer(future, status);
                    }

                    @Override
                    public RustBuffer.ByValue invoke(Long future, UniffiRustCallStatus status) {
                        return invoke(future.longValue(), status);
                    }
                }, new Function1<Long, Unit>() {
                    public final void invoke(long future) {
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_rust_buffer(future);
                    }

                    @Override
                    public Unit invoke(Long future) {
                        invoke(future.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function1<RustBuffer.ByValue, UniElsEvent>() {
                    @Override
                    public final UniElsEvent invoke(RustBuffer.ByValue buffer) {
                        Intrinsics.checkNotNullParameter(buffer, "it");
                        // Decoding is left to FfiConverterTypeUniElsEvent, which reads the buffer
                        // produced by the native completion.
                        return FfiConverterTypeUniElsEvent.INSTANCE.lift(buffer);
                    }
                }, UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
            }
        }
    }

    /**
     * Starts a void native future with an event type and an unsigned 32-bit argument. Unlike
     * disconnect, failures are mapped through UniElsException.ErrorHandler, so this call can
     * surface errors of that exception type.
     */
    public static Object reportAppEvent_OsBMiQA$suspendImpl(UniElsConnection uniElsConnection, UniAppEventType eventType, int i, Continuation<? super Unit> continuation) {
        while (true) {
            long count = uniElsConnection.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " call counter would overflow"));
            }
            if (uniElsConnection.callCounter.compareAndSet(count, 1 + count)) {
                long rustFuture = 0;
                try {
                    Pointer pointer = uniElsConnection.uniffiClonePointer();
                    // The int is lowered as a UInt: its bits pass unchanged, so a negative Java
                    // value reaches the native side as a large unsigned number, for example -1 as
                    // 4294967295.
                    rustFuture = UniffiLib.Companion.getINSTANCE$els_release().uniffi_els_fn_method_unielsconnection_report_app_event(pointer, FfiConverterTypeUniAppEventType.INSTANCE.lower(eventType), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(i));
                } finally {
                    if (uniElsConnection.callCounter.decrementAndGet() == 0) {
                        uniElsConnection.cleanable.clean();
                    }
                }
                // The same void poll, complete and free trio as disconnect; only the error handler
                // passed at the end differs.
                Object result = ElsKt.uniffiRustCallAsync(rustFuture, new Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit>() {
                    public final void invoke(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_void(future, callback, callbackData);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustFutureContinuationCallback callback, Long callbackData) {
                        invoke(future.longValue(), callback, callbackData.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function2<Long, UniffiRustCallStatus, Unit>() {
                    public final void invoke(long future, UniffiRustCallStatus status) {
                        Intrinsics.checkNotNullParameter(status, "continuation");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_void(future, status);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustCallStatus status) {
                        invoke(future.longValue(), status);
                        return Unit.INSTANCE;
                    }
                }, new Function1<Long, Unit>() {
                    public final void invoke(long future) {
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_void(future);
                    }

                    @Override
                    public Unit invoke(Long future) {
                        invoke(future.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function1<Unit, Unit>() {
                    @Override
                    public final Unit invoke(Unit unit) {
                        Intrinsics.checkNotNullParameter(unit, "it");
                        return Unit.INSTANCE;
                    }
                }, UniElsException.ErrorHandler, continuation);
                // As in disconnect, the suspension marker is passed through unchanged and a
                // synchronous finish becomes Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /**
     * Starts a void native future from one unsigned byte and two unsigned ints. Errors map through
     * UniElsException.ErrorHandler.
     */
    public static Object sendAck_lBUiN5w$suspendImpl(UniElsConnection uniElsConnection, byte b, int i, int i2, Continuation<? super Unit> continuation) {
        while (true) {
            long count = uniElsConnection.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " call counter would overflow"));
            }
            if (uniElsConnection.callCounter.compareAndSet(count, 1 + count)) {
                long rustFuture = 0;
                try {
                    Pointer pointer = uniElsConnection.uniffiClonePointer();
                    // The byte is lowered as a UByte, so -1 in Java reaches the native side as
                    // 255. Both ints are lowered as UInt in the order they appear.
                    rustFuture = UniffiLib.Companion.getINSTANCE$els_release().uniffi_els_fn_method_unielsconnection_send_ack(pointer, FfiConverterUByte.INSTANCE.lower_7apg3OU(b), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(i), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(i2));
                } finally {
                    if (uniElsConnection.callCounter.decrementAndGet() == 0) {
                        uniElsConnection.cleanable.clean();
                    }
                }
                // After the count is released, the pending acknowledgement is driven only by the
                // future handle; no further guard is held on the connection.
                Object result = ElsKt.uniffiRustCallAsync(rustFuture, new Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit>() {
                    public final void invoke(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_void(future, callback, callbackData);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustFutureContinuationCallback callback, Long callbackData) {
                        invoke(future.longValue(), callback, callbackData.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function2<Long, UniffiRustCallStatus, Unit>() {
                    public final void invoke(long future, UniffiRustCallStatus status) {
                        Intrinsics.checkNotNullParameter(status, "continuation");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_void(future, status);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustCallStatus status) {
                        invoke(future.longValue(), status);
                        return Unit.INSTANCE;
                    }
                }, new Function1<Long, Unit>() {
                    public final void invoke(long future) {
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_void(future);
                    }

                    @Override
                    public Unit invoke(Long future) {
                        invoke(future.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function1<Unit, Unit>() {
                    @Override
                    public final Unit invoke(Unit unit) {
                        Intrinsics.checkNotNullParameter(unit, "it");
                        return Unit.INSTANCE;
                    }
                }, UniElsException.ErrorHandler, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /**
     * Sends a message type, a payload and its options, and awaits a buffer that is lifted into an
     * optional byte array. Errors map through UniElsException.ErrorHandler.
     */
    public static Object sendBizMessage_OpIH0os$suspendImpl(UniElsConnection uniElsConnection, byte messageType, byte[] bArr, UniSerializeAlg serializeAlg, UniBizMode bizMode, int messageId, int writeTimeout, int readTimeout, Continuation<? super byte[]> continuation) {
        while (true) {
            long count = uniElsConnection.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " call counter would overflow"));
            }
            if (uniElsConnection.callCounter.compareAndSet(count, 1 + count)) {
                long rustFuture = 0;
                try {
                    Pointer pointer = uniElsConnection.uniffiClonePointer();
                    // The argument order must match the native signature: pointer, message type as
                    // UByte, payload bytes, serialization algorithm, mode, then messageId,
                    // writeTimeout and readTimeout, each lowered as UInt.
                    rustFuture = UniffiLib.Companion.getINSTANCE$els_release().uniffi_els_fn_method_unielsconnection_send_biz_message(pointer, FfiConverterUByte.INSTANCE.lower_7apg3OU(messageType), FfiConverterByteArray.INSTANCE.lower(bArr), FfiConverterTypeUniSerializeAlg.INSTANCE.lower(serializeAlg), FfiConverterTypeUniBizMode.INSTANCE.lower(bizMode), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(messageId), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(writeTimeout), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(readTimeout));
                } finally {
                    if (uniElsConnection.callCounter.decrementAndGet() == 0) {
                        uniElsConnection.cleanable.clean();
                    }
                }
                // Uses the rust_buffer future family like queryCurrentEvent, but a different lift
                // function and error handler.
                return ElsKt.uniffiRustCallAsync(rustFuture, new Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit>() {
                    public final void invoke(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_rust_buffer(future, callback, callbackData);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustFutureContinuationCallback callback, Long callbackData) {
                        invoke(future.longValue(), callback, callbackData.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue>() {
                    public final RustBuffer.ByValue invoke(long future, UniffiRustCallStatus status) {
                        Intrinsics.checkNotNullParameter(status, "continuation");
                        return UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_rust_buffer(future, status);
                    }

                    @Override
                    public RustBuffer.ByValue invoke(Long future, UniffiRustCallStatus status) {
                        return invoke(future.longValue(), status);
                    }
                }, new Function1<Long, Unit>() {
                    public final void invoke(long future) {
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_rust_buffer(future);
                    }

                    @Override
                    public Unit invoke(Long future) {
                        invoke(future.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function1<RustBuffer.ByValue, byte[]>() {
                    @Override
                    public final byte[] invoke(RustBuffer.ByValue buffer) {
                        Intrinsics.checkNotNullParameter(buffer, "it");
                        // The optional converter can yield null, so callers of
                        // sendBizMessage_OpIH0os must accept a null reply as well as a byte array.
                        return FfiConverterOptionalByteArray.INSTANCE.lift(buffer);
                    }
                }, UniElsException.ErrorHandler, continuation);
            }
        }
    }

    /**
     * Starts a void native future from two unsigned ints, messageId and timeout. Errors map
     * through UniElsException.ErrorHandler.
     */
    public static Object sendPing_t3GQkyU$suspendImpl(UniElsConnection uniElsConnection, int messageId, int timeout, Continuation<? super Unit> continuation) {
        while (true) {
            long count = uniElsConnection.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " call counter would overflow"));
            }
            if (uniElsConnection.callCounter.compareAndSet(count, 1 + count)) {
                long rustFuture = 0;
                try {
                    Pointer pointer = uniElsConnection.uniffiClonePointer();
                    // Both ints are lowered as UInt, so negative Java values travel as their
                    // unsigned bit patterns.
                    rustFuture = UniffiLib.Companion.getINSTANCE$els_release().uniffi_els_fn_method_unielsconnection_send_ping(pointer, FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(messageId), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(timeout));
                } finally {
                    if (uniElsConnection.callCounter.decrementAndGet() == 0) {
                        uniElsConnection.cleanable.clean();
                    }
                }
                Object result = ElsKt.uniffiRustCallAsync(rustFuture, new Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit>() {
                    public final void invoke(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_void(future, callback, callbackData);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustFutureContinuationCallback callback, Long callbackData) {
                        invoke(future.longValue(), callback, callbackData.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function2<Long, UniffiRustCallStatus, Unit>() {
                    public final void invoke(long future, UniffiRustCallStatus status) {
                        Intrinsics.checkNotNullParameter(status, "continuation");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_void(future, status);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustCallStatus status) {
                        invoke(future.longValue(), status);
                        return Unit.INSTANCE;
                    }
                }, new Function1<Long, Unit>() {
                    public final void invoke(long future) {
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_void(future);
                    }

                    @Override
                    public Unit invoke(Long future) {
                        invoke(future.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function1<Unit, Unit>() {
                    @Override
                    public final Unit invoke(Unit unit) {
                        Intrinsics.checkNotNullParameter(unit, "it");
                        return Unit.INSTANCE;
                    }
                }, UniElsException.ErrorHandler, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /**
     * Lowers a UniEventCallback through its converter and hands it to the native side in a void
     * future. Errors go through the null error handler.
     */
    public static Object setUniEventCallBack$suspendImpl(UniElsConnection uniElsConnection, UniEventCallback uniEventCallback, Continuation<? super Unit> continuation) {
        while (true) {
            long count = uniElsConnection.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " call counter would overflow"));
            }
            if (uniElsConnection.callCounter.compareAndSet(count, 1 + count)) {
                long rustFuture = 0;
                try {
                    Pointer pointer = uniElsConnection.uniffiClonePointer();
                    // The callback object is lowered while the count is held; the value the
                    // converter produces is passed as the only argument after the pointer.
                    rustFuture = UniffiLib.Companion.getINSTANCE$els_release().uniffi_els_fn_method_unielsconnection_set_uni_event_call_back(pointer, FfiConverterTypeUniEventCallback.INSTANCE.lower(uniEventCallback));
                } finally {
                    if (uniElsConnection.callCounter.decrementAndGet() == 0) {
                        uniElsConnection.cleanable.clean();
                    }
                }
                Object result = ElsKt.uniffiRustCallAsync(rustFuture, new Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit>() {
                    public final void invoke(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_void(future, callback, callbackData);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustFutureContinuationCallback callback, Long callbackData) {
                        invoke(future.longValue(), callback, callbackData.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function2<Long, UniffiRustCallStatus, Unit>() {
                    public final void invoke(long future, UniffiRustCallStatus status) {
                        Intrinsics.checkNotNullParameter(status, "continuation");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_void(future, status);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustCallStatus status) {
                        invoke(future.longValue(), status);
                        return Unit.INSTANCE;
                    }
                }, new Function1<Long, Unit>() {
                    public final void invoke(long future) {
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_void(future);
                    }

                    @Override
                    public Unit invoke(Long future) {
                        invoke(future.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function1<Unit, Unit>() {
                    @Override
                    public final Unit invoke(Unit unit) {
                        Intrinsics.checkNotNullParameter(unit, "it");
                        return Unit.INSTANCE;
                    }
                }, UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /**
     * Same as setUniEventCallBack but for a UniMsgCallback and its converter. Completion carries
     * no value, and errors go through the null error handler.
     */
    public static Object setUniMsgCallBack$suspendImpl(UniElsConnection uniElsConnection, UniMsgCallback uniMsgCallback, Continuation<? super Unit> continuation) {
        while (true) {
            long count = uniElsConnection.callCounter.get();
            if (count == 0) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " object has already been destroyed"));
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(ObjectMessages.format(uniElsConnection, " call counter would overflow"));
            }
            if (uniElsConnection.callCounter.compareAndSet(count, 1 + count)) {
                long rustFuture = 0;
                try {
                    Pointer pointer = uniElsConnection.uniffiClonePointer();
                    // As with the event callback, the lowered callback is passed in a single
                    // native call that starts the future.
                    rustFuture = UniffiLib.Companion.getINSTANCE$els_release().uniffi_els_fn_method_unielsconnection_set_uni_msg_call_back(pointer, FfiConverterTypeUniMsgCallback.INSTANCE.lower(uniMsgCallback));
                } finally {
                    if (uniElsConnection.callCounter.decrementAndGet() == 0) {
                        uniElsConnection.cleanable.clean();
                    }
                }
                Object result = ElsKt.uniffiRustCallAsync(rustFuture, new Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit>() {
                    public final void invoke(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_void(future, callback, callbackData);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustFutureContinuationCallback callback, Long callbackData) {
                        invoke(future.longValue(), callback, callbackData.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function2<Long, UniffiRustCallStatus, Unit>() {
                    public final void invoke(long future, UniffiRustCallStatus status) {
                        Intrinsics.checkNotNullParameter(status, "continuation");
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_void(future, status);
                    }

                    @Override
                    public Unit invoke(Long future, UniffiRustCallStatus status) {
                        invoke(future.longValue(), status);
                        return Unit.INSTANCE;
                    }
                }, new Function1<Long, Unit>() {
                    public final void invoke(long future) {
                        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_void(future);
                    }

                    @Override
                    public Unit invoke(Long future) {
                        invoke(future.longValue());
                        return Unit.INSTANCE;
                    }
                }, new Function1<Unit, Unit>() {
                    @Override
                    public final Unit invoke(Unit unit) {
                        Intrinsics.checkNotNullParameter(unit, "it");
                        return Unit.INSTANCE;
                    }
                }, UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }

    /**
     * Each interface override forwards to its static suspend implementation with this as the first
     * argument. The connection, its arguments and the continuation pass through unchanged.
     */
    @Override // uniffi.els.UniElsConnectionInterface
    public Object disconnect(Continuation<? super Unit> continuation) {
        return disconnect$suspendImpl(this, continuation);
    }

    @Override // uniffi.els.UniElsConnectionInterface
    public Object genMessageId_OGnWXxg(Continuation<? super UInt> continuation) {
        return genMessageId_OGnWXxg$suspendImpl(this, continuation);
    }

    @Override // uniffi.els.UniElsConnectionInterface
    public Object queryCurrentEvent(Continuation<? super UniElsEvent> continuation) {
        return queryCurrentEvent$suspendImpl(this, continuation);
    }

    /**
     * The int named timeout here is the value the implementation lowers as a UInt after the event
     * type.
     */
    @Override // uniffi.els.UniElsConnectionInterface
    public Object reportAppEvent_OsBMiQA(UniAppEventType eventType, int timeout, Continuation<? super Unit> continuation) {
        return reportAppEvent_OsBMiQA$suspendImpl(this, eventType, timeout, continuation);
    }

    /**
     * messageType is lowered as an unsigned byte, and messageId and timeout as unsigned ints, in
     * that order.
     */
    @Override // uniffi.els.UniElsConnectionInterface
    public Object sendAck_lBUiN5w(byte messageType, int messageId, int timeout, Continuation<? super Unit> continuation) {
        return sendAck_lBUiN5w$suspendImpl(this, messageType, messageId, timeout, continuation);
    }

    /**
     * The result may be null, because the implementation lifts it with the optional byte array
     * converter.
     */
    @Override // uniffi.els.UniElsConnectionInterface
    public Object sendBizMessage_OpIH0os(byte messageType, byte[] payload, UniSerializeAlg serializeAlg, UniBizMode bizMode, int messageId, int writeTimeout, int readTimeout, Continuation<? super byte[]> continuation) {
        return sendBizMessage_OpIH0os$suspendImpl(this, messageType, payload, serializeAlg, bizMode, messageId, writeTimeout, readTimeout, continuation);
    }

    @Override // uniffi.els.UniElsConnectionInterface
    public Object sendPing_t3GQkyU(int messageId, int timeout, Continuation<? super Unit> continuation) {
        return sendPing_t3GQkyU$suspendImpl(this, messageId, timeout, continuation);
    }

    @Override // uniffi.els.UniElsConnectionInterface
    public Object setUniEventCallBack(UniEventCallback uniEventCallback, Continuation<? super Unit> continuation) {
        return setUniEventCallBack$suspendImpl(this, uniEventCallback, continuation);
    }

    @Override // uniffi.els.UniElsConnectionInterface
    public Object setUniMsgCallBack(UniMsgCallback uniMsgCallback, Continuation<? super Unit> continuation) {
        return setUniMsgCallBack$suspendImpl(this, uniMsgCallback, continuation);
    }

    /**
     * Holds the static factory for UniElsConnection; its only instance is the Companion field of
     * the outer class.
     */
    public static final class Companion {
        /**
         * The marker parameter is only used to reach the private constructor; the argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds a connection synchronously through the native constructor. No future is involved,
         * so this blocks the calling thread until the native side returns a pointer or reports an
         * error.
         */
        public final UniElsConnection buildConnection__Nb5tCc(String host, long appKey, boolean useTls, String deviceId, String appVersion, String bundleId, String osVersion, String networkType, String appSecret, String brand, String model, int uid, int platform, String wrapperVersion) {
            Intrinsics.checkNotNullParameter(host, "host");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            Intrinsics.checkNotNullParameter(appVersion, "appVersion");
            Intrinsics.checkNotNullParameter(bundleId, "bundleId");
            Intrinsics.checkNotNullParameter(osVersion, "osVersion");
            Intrinsics.checkNotNullParameter(networkType, "networkType");
            Intrinsics.checkNotNullParameter(appSecret, "appSecret");
            Intrinsics.checkNotNullParameter(brand, "brand");
            Intrinsics.checkNotNullParameter(model, "model");
            // Only reference parameters are checked; appKey, useTls, uid and platform are
            // primitives and cannot be null.
            Intrinsics.checkNotNullParameter(wrapperVersion, "wrapperVersion");
            FfiConverterTypeUniElsConnection converter = FfiConverterTypeUniElsConnection.INSTANCE;
            UniElsException.ErrorHandler errorHandler = UniElsException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Strings are lowered with the string converter, appKey as a long, useTls as a
            // boolean, uid as a signed int and platform as an unsigned int. The status object is
            // last, and the order must match the native signature.
            Pointer pointer = UniffiLib.Companion.getINSTANCE$els_release().uniffi_els_fn_constructor_unielsconnection_build_connection(FfiConverterString.INSTANCE.lower(host), FfiConverterLong.INSTANCE.lower(appKey), FfiConverterBoolean.INSTANCE.lower(useTls), FfiConverterString.INSTANCE.lower(deviceId), FfiConverterString.INSTANCE.lower(appVersion), FfiConverterString.INSTANCE.lower(bundleId), FfiConverterString.INSTANCE.lower(osVersion), FfiConverterString.INSTANCE.lower(networkType), FfiConverterString.INSTANCE.lower(appSecret), FfiConverterString.INSTANCE.lower(brand), FfiConverterString.INSTANCE.lower(model), FfiConverterInt.INSTANCE.lower(uid), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(platform), FfiConverterString.INSTANCE.lower(wrapperVersion), status);
            // A failed status throws through UniElsException.ErrorHandler before the pointer is
            // lifted, so no connection object is created for a failed build.
            ElsKt.uniffiCheckCallStatus(errorHandler, status);
            // The converter turns the native pointer into the connection returned to the caller,
            // which then owns it and must release it with destroy or close.
            return converter.lift(pointer);
        }
    }
}
