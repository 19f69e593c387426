// Stand-in for the native "els" library behind uniffi.els: a JVM build of the functions the binding loads
// (uniffi.els.UniffiLib), chosen with -Duniffi.component.els.libraryOverride=els.ElsNativeLibrary. Each
// connection is a session with the push service's ELS gateway over TCP (the host the app names, port
// stubs.els.port), speaking ElsWire frames; it reconnects when the link drops, fires the connection events,
// delivers the server's messages and its log lines through the registered callback vtables, and answers the
// binding's async calls through futures the binding polls. Buffers are JNA memory, as the binding expects.
package els;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import uniffi.els.RustBuffer;
import uniffi.els.UniffiCallbackInterfaceUniEventCallback;
import uniffi.els.UniffiCallbackInterfaceUniLogCallback;
import uniffi.els.UniffiCallbackInterfaceUniMsgCallback;
import uniffi.els.UniffiLib;
import uniffi.els.UniffiRustCallStatus;
import uniffi.els.UniffiRustFutureContinuationCallback;

public final class ElsNativeLibrary implements UniffiLib {
    // Error tags of UniElsError.
    static final int SESSION_ALREADY_CLOSED = 1;
    static final int SESSION_CREATION_FAILED = 2;
    static final int READ_TIMEOUT = 3;
    static final int WRITE_TIMEOUT = 4;
    static final int INTERNAL = 5;
    // Log levels and close reasons (tags of UniLogLevel and UniElsCloseReason).
    static final int DEBUG = 1;
    static final int INFO = 2;
    static final int WARN = 3;
    static final int CLOSED_BY_USER = 1;
    // UniElsEvent tags.
    static final int ON_CLOSED = 1;
    static final int ON_DIS_CONNECTED = 2;
    static final int ON_CONNECTING = 3;
    static final int ON_CONNECTED = 4;
    static final long RECONNECT_DELAY_MS = 1000;

    private final Map<Long, Memory> buffers = new ConcurrentHashMap<>();
    private final Map<Long, Session> sessions = new ConcurrentHashMap<>();
    private final Map<Long, NativeFuture> futures = new ConcurrentHashMap<>();
    private final AtomicLong nextHandle = new AtomicLong(1);
    private final ExecutorService work = Executors.newCachedThreadPool(daemon("els-work"));
    private volatile UniffiCallbackInterfaceUniEventCallback.VTable eventVTable;
    private volatile UniffiCallbackInterfaceUniMsgCallback.VTable msgVTable;
    private volatile UniffiCallbackInterfaceUniLogCallback.VTable logVTable;
    private volatile Long logHandle;

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }

    /** A failure with a UniElsError tag. */
    static final class ElsError extends RuntimeException {
        final int tag;

        ElsError(int tag, String message) {
            super(message);
            this.tag = tag;
        }
    }

    /** A future of the binding: its value and how it is handed over on completion. */
    private static final class NativeFuture {
        final CompletableFuture<Object> result;
        final Function<Object, RustBuffer.ByValue> toBuffer;

        NativeFuture(CompletableFuture<Object> result, Function<Object, RustBuffer.ByValue> toBuffer) {
            this.result = result;
            this.toBuffer = toBuffer;
        }
    }

    // ---- buffers

    @Override
    public RustBuffer.ByValue ffi_els_rustbuffer_alloc(long size, UniffiRustCallStatus status) {
        return alloc(size);
    }

    private RustBuffer.ByValue alloc(long size) {
        // JNA's Memory refuses a size of 0, so an empty buffer still gets one byte here, while the
        // Rust library allocates nothing for it; the buffers map keeps each block reachable, keyed
        // by its address.
        Memory memory = new Memory(Math.max(size, 1));
        buffers.put(Pointer.nativeValue(memory), memory);
        RustBuffer.ByValue buffer = new RustBuffer.ByValue();
        buffer.capacity = size;
        buffer.len = size;
        buffer.data = memory;
        return buffer;
    }

    @Override
    public void ffi_els_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status) {
        if (buf.data != null) {
            // Freeing only drops the map entry, so the memory goes back when the JNA Memory object
            // is garbage-collected, not at once as uniffi's Rust side frees it; the status
            // argument is ignored.
            buffers.remove(Pointer.nativeValue(buf.data));
        }
    }

    /** The bytes of a buffer handed to the library, which then frees it. */
    private byte[] take(RustBuffer.ByValue buf) {
        byte[] bytes = buf.len == 0 ? new byte[0] : buf.data.getByteArray(0, (int) buf.len);
        ffi_els_rustbuffer_free(buf, null);
        return bytes;
    }

    private RustBuffer.ByValue buffer(byte[] bytes) {
        RustBuffer.ByValue buf = alloc(bytes.length);
        buf.data.write(0, bytes, 0, bytes.length);
        return buf;
    }

    private String takeString(RustBuffer.ByValue buf) {
        return new String(take(buf), StandardCharsets.UTF_8);
    }

    private int takeEnum(RustBuffer.ByValue buf) {
        return ByteBuffer.wrap(take(buf)).getInt();
    }

    private RustBuffer.ByValue enumBuffer(int tag) {
        return buffer(ByteBuffer.allocate(4).putInt(tag).array());
    }

    private RustBuffer.ByValue bytesBuffer(byte[] bytes) {
        return buffer(ByteBuffer.allocate(4 + bytes.length).putInt(bytes.length).put(bytes).array());
    }

    private RustBuffer.ByValue optionalBytesBuffer(byte[] bytes) {
        if (bytes == null) {
            return buffer(new byte[] {0});
        }
        return buffer(ByteBuffer.allocate(5 + bytes.length).put((byte) 1).putInt(bytes.length).put(bytes).array());
    }

    private void fail(UniffiRustCallStatus status, int tag, String message) {
        byte[] text = message.getBytes(StandardCharsets.UTF_8);
        status.code = 1;
        status.error_buf = buffer(ByteBuffer.allocate(8 + text.length).putInt(tag).putInt(text.length).put(text).array());
    }

    // ---- callbacks

    @Override
    public void uniffi_els_fn_init_callback_vtable_unieventcallback(UniffiCallbackInterfaceUniEventCallback.VTable vtable) {
        eventVTable = vtable;
    }

    @Override
    public void uniffi_els_fn_init_callback_vtable_unimsgcallback(UniffiCallbackInterfaceUniMsgCallback.VTable vtable) {
        msgVTable = vtable;
    }

    @Override
    public void uniffi_els_fn_init_callback_vtable_unilogcallback(UniffiCallbackInterfaceUniLogCallback.VTable vtable) {
        logVTable = vtable;
    }

    @Override
    public void uniffi_els_fn_func_set_uni_log_call_back(long callback, UniffiRustCallStatus status) {
        logHandle = callback;
    }

    // ---- futures

    private long future(CompletableFuture<?> result, Function<Object, RustBuffer.ByValue> toBuffer) {
        long handle = nextHandle.getAndIncrement();
        @SuppressWarnings("unchecked")
        CompletableFuture<Object> value = (CompletableFuture<Object>) result;
        futures.put(handle, new NativeFuture(value, toBuffer));
        return handle;
    }

    private void poll(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        futures.get(handle).result.whenComplete((value, error) -> callback.callback(data, (byte) 0));
    }

    private Object complete(long handle, UniffiRustCallStatus status) {
        try {
            return futures.get(handle).result.join();
        } catch (CompletionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof ElsError) {
                fail(status, ((ElsError) cause).tag, cause.getMessage());
            } else {
                fail(status, INTERNAL, String.valueOf(cause));
            }
            return null;
        }
    }

    @Override
    public void ffi_els_rust_future_poll_void(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        poll(handle, callback, data);
    }

    @Override
    public void ffi_els_rust_future_complete_void(long handle, UniffiRustCallStatus status) {
        complete(handle, status);
    }

    @Override
    public void ffi_els_rust_future_free_void(long handle) {
        // Removing the entry does not cancel the CompletableFuture, so a send still under way goes
        // on, whereas dropping a Rust future stops its work.
        futures.remove(handle);
    }

    @Override
    public void ffi_els_rust_future_poll_u32(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        poll(handle, callback, data);
    }

    @Override
    public int ffi_els_rust_future_complete_u32(long handle, UniffiRustCallStatus status) {
        Object value = complete(handle, status);
        return value == null ? 0 : (Integer) value;
    }

    @Override
    public void ffi_els_rust_future_free_u32(long handle) {
        futures.remove(handle);
    }

    @Override
    public void ffi_els_rust_future_poll_rust_buffer(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        poll(handle, callback, data);
    }

    @Override
    public RustBuffer.ByValue ffi_els_rust_future_complete_rust_buffer(long handle, UniffiRustCallStatus status) {
        NativeFuture future = futures.get(handle);
        Object value = complete(handle, status);
        return status.code != 0 ? new RustBuffer.ByValue() : future.toBuffer.apply(value);
    }

    @Override
    public void ffi_els_rust_future_free_rust_buffer(long handle) {
        futures.remove(handle);
    }

    // ---- the connection object

    @Override
    public Pointer uniffi_els_fn_constructor_unielsconnection_build_connection(RustBuffer.ByValue host, long appKey, byte flag,
            RustBuffer.ByValue deviceId, RustBuffer.ByValue appVersion, RustBuffer.ByValue bundleId, RustBuffer.ByValue osVersion,
            RustBuffer.ByValue networkType, RustBuffer.ByValue appSecret, RustBuffer.ByValue brand, RustBuffer.ByValue model,
            int logLevel, int connectTimeout, RustBuffer.ByValue wrapperVersion, UniffiRustCallStatus status) {
        String[] hello = {takeString(appSecret), takeString(deviceId), takeString(appVersion), takeString(bundleId),
                takeString(osVersion), takeString(networkType), takeString(brand), takeString(model), takeString(wrapperVersion)};
        String hostName = takeString(host);
        if (hostName.isEmpty() || appKey <= 0 || hello[1].isEmpty()) {
            fail(status, SESSION_CREATION_FAILED, "host, app key and device id are required");
            return null;
        }
        long id = nextHandle.getAndIncrement();
        sessions.put(id, new Session(id, hostName, appKey, hello, logLevel, connectTimeout));
        // The pointer holds a number from nextHandle (the same counter that numbers futures), not
        // the address of a Rust object, and session() finds the session by that number in the map.
        return new Pointer(id);
    }

    @Override
    public Pointer uniffi_els_fn_clone_unielsconnection(Pointer ptr, UniffiRustCallStatus status) {
        session(ptr).refs.incrementAndGet();
        return ptr;
    }

    @Override
    public void uniffi_els_fn_free_unielsconnection(Pointer ptr, UniffiRustCallStatus status) {
        release(session(ptr));
    }

    private Session session(Pointer ptr) {
        return sessions.get(Pointer.nativeValue(ptr));
    }

    /** Each method call consumes one clone of the object; the last release ends the session. */
    private void release(Session session) {
        if (session.refs.decrementAndGet() == 0) {
            sessions.remove(session.id);
            session.close(false, 0);
        }
    }

    /** A call that sends: it fails once the session is closed. */
    private long call(Pointer ptr, Function<Session, CompletableFuture<?>> body, Function<Object, RustBuffer.ByValue> toBuffer) {
        return call(ptr, body, toBuffer, true);
    }

    private long call(Pointer ptr, Function<Session, CompletableFuture<?>> body, Function<Object, RustBuffer.ByValue> toBuffer,
                      boolean sends) {
        Session session = session(ptr);
        try {
            CompletableFuture<?> result;
            if (sends && session.closed) {
                result = CompletableFuture.failedFuture(new ElsError(SESSION_ALREADY_CLOSED, "session already closed"));
            } else {
                result = body.apply(session);
            }
            return future(result, toBuffer);
        } finally {
            release(session);
        }
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_disconnect(Pointer ptr) {
        Session session = session(ptr);
        try {
            session.close(true, CLOSED_BY_USER);
            return future(CompletableFuture.completedFuture(null), null);
        } finally {
            release(session);
        }
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_gen_message_id(Pointer ptr) {
        return call(ptr, s -> CompletableFuture.completedFuture(s.nextMessageId.getAndIncrement()), null, false);
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_query_current_event(Pointer ptr) {
        Session session = session(ptr);
        try {
            return future(CompletableFuture.completedFuture(session.event), value -> enumBuffer((Integer) value));
        } finally {
            release(session);
        }
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_report_app_event(Pointer ptr, RustBuffer.ByValue eventType, int timeout) {
        int event = takeEnum(eventType);
        return call(ptr, s -> s.send(timeout, out -> {
            out.writeByte(ElsWire.APP_EVENT);
            out.writeInt(event);
            out.flush();
        }), null);
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_send_ack(Pointer ptr, byte messageType, int messageId, int timeout) {
        return call(ptr, s -> s.send(timeout, out -> {
            out.writeByte(ElsWire.ACK);
            out.writeByte(messageType);
            out.writeInt(messageId);
            out.flush();
        }), null);
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_send_biz_message(Pointer ptr, byte messageType, RustBuffer.ByValue payload,
            RustBuffer.ByValue serializeAlg, RustBuffer.ByValue bizMode, int messageId, int writeTimeout, int readTimeout) {
        ByteBuffer data = ByteBuffer.wrap(take(payload));
        byte[] bytes = new byte[data.getInt()];
        data.get(bytes);
        int alg = takeEnum(serializeAlg);
        int mode = takeEnum(bizMode);
        return call(ptr, s -> s.sendBiz(messageType & 0xFF, bytes, alg, mode, messageId, writeTimeout, readTimeout),
                value -> optionalBytesBuffer((byte[]) value));
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_send_ping(Pointer ptr, int messageId, int timeout) {
        return call(ptr, s -> {
            CompletableFuture<Object> pong = new CompletableFuture<>();
            s.pings.put(messageId, pong);
            s.timers.schedule(() -> pong.completeExceptionally(new ElsError(READ_TIMEOUT, "no pong within " + timeout + " s")),
                    timeout, TimeUnit.SECONDS);
            return s.send(timeout, out -> {
                out.writeByte(ElsWire.PING);
                out.writeInt(messageId);
                out.flush();
            }).thenCompose(sent -> pong);
        }, null);
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_set_uni_event_call_back(Pointer ptr, long callback) {
        return call(ptr, s -> {
            s.eventHandle = callback;
            s.start();
            return CompletableFuture.completedFuture(null);
        }, null, false);
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_set_uni_msg_call_back(Pointer ptr, long callback) {
        return call(ptr, s -> {
            s.msgHandle = callback;
            return CompletableFuture.completedFuture(null);
        }, null, false);
    }

    private interface FrameWriter {
        void write(DataOutputStream out) throws IOException;
    }

    /** One connection: its link to the gateway, kept up until it is closed. */
    private final class Session {
        final long id;
        final String host;
        final long appKey;
        final String[] hello;
        final int logLevel;
        final int connectTimeout;
        final AtomicInteger refs = new AtomicInteger(1);
        final AtomicInteger nextMessageId = new AtomicInteger(1);
        final Map<Integer, CompletableFuture<Object>> replies = new ConcurrentHashMap<>();
        final Map<Integer, CompletableFuture<Object>> pings = new ConcurrentHashMap<>();
        final ExecutorService events;
        final ExecutorService messages;
        final ScheduledExecutorService timers;
        volatile Long eventHandle;
        volatile Long msgHandle;
        volatile int event = ON_CONNECTING;
        volatile boolean closed;
        volatile Socket socket;
        volatile CompletableFuture<DataOutputStream> link = new CompletableFuture<>();
        private boolean started;

        Session(long id, String host, long appKey, String[] hello, int logLevel, int connectTimeout) {
            this.id = id;
            this.host = host;
            this.appKey = appKey;
            this.hello = hello;
            this.logLevel = logLevel;
            this.connectTimeout = connectTimeout;
            events = Executors.newSingleThreadExecutor(daemon("els-events-" + id));
            messages = Executors.newSingleThreadExecutor(daemon("els-messages-" + id));
            timers = Executors.newSingleThreadScheduledExecutor(daemon("els-timers-" + id));
        }

        /** The link starts once the events have a receiver, so none of them is lost. */
        synchronized void start() {
            if (!started && !closed) {
                started = true;
                Thread thread = new Thread(this::keepLinked, "els-link-" + id);
                thread.setDaemon(true);
                thread.start();
            }
        }

        private void keepLinked() {
            while (!closed) {
                event = ON_CONNECTING;
                fireEvent((vt, h, st) -> vt.onConnecting.callback(h, null, st));
                String reason;
                try (Socket s = new Socket()) {
                    log(DEBUG, "connecting to " + host + ":" + ElsWire.port());
                    s.connect(new InetSocketAddress(host, ElsWire.port()), Math.max(connectTimeout, 1) * 1000);
                    DataOutputStream out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
                    DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
                    out.writeByte(ElsWire.HELLO);
                    out.writeLong(appKey);
                    for (String value : hello) {
                        out.writeUTF(value);
                    }
                    out.flush();
                    socket = s;
                    byte answer = in.readByte();
                    if (answer == ElsWire.CLOSE) {
                        closedByServer(in);
                        return;
                    }
                    if (answer != ElsWire.WELCOME) {
                        throw new IOException("unexpected frame " + answer);
                    }
                    event = ON_CONNECTED;
                    log(INFO, "connected to " + host);
                    fireEvent((vt, h, st) -> vt.onConnected.callback(h, null, st));
                    link.complete(out);
                    reason = read(in);
                    if (reason == null) {
                        return;
                    }
                } catch (IOException e) {
                    reason = String.valueOf(e.getMessage());
                }
                if (closed) {
                    return;
                }
                link = new CompletableFuture<>();
                event = ON_DIS_CONNECTED;
                log(WARN, "link lost: " + reason);
                String lost = reason;
                fireEvent((vt, h, st) -> vt.onDisconnected.callback(h, stringBuffer(lost), null, st));
                try {
                    Thread.sleep(RECONNECT_DELAY_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        /** Reads frames until the link ends: null when the server closed the session, else why it ended. */
        private String read(DataInputStream in) throws IOException {
            while (true) {
                byte type = in.readByte();
                if (type == ElsWire.BIZ) {
                    ElsWire.Biz biz = new ElsWire.Biz(in);
                    if (biz.bizMode == ElsWire.REPLY_ANSWER) {
                        CompletableFuture<Object> reply = replies.remove(biz.messageId);
                        if (reply != null) {
                            reply.complete(biz.payload);
                        }
                    } else {
                        deliver(biz);
                    }
                } else if (type == ElsWire.PONG) {
                    CompletableFuture<Object> pong = pings.remove(in.readInt());
                    if (pong != null) {
                        pong.complete(null);
                    }
                } else if (type == ElsWire.CLOSE) {
                    closedByServer(in);
                    return null;
                } else {
                    return "unexpected frame " + type;
                }
            }
        }

        private void deliver(ElsWire.Biz biz) {
            log(DEBUG, "message " + biz.messageId + " for biz " + biz.bizId);
            if (closed) {
                return;
            }
            messages.execute(() -> {
                UniffiCallbackInterfaceUniMsgCallback.VTable vtable = msgVTable;
                Long handle = msgHandle;
                if (vtable != null && handle != null) {
                    vtable.onBizMessageReceived.callback(handle, biz.messageId, (byte) biz.bizId, bytesBuffer(biz.payload),
                            enumBuffer(biz.bizMode), null, new UniffiRustCallStatus());
                }
            });
        }

        private void closedByServer(DataInputStream in) throws IOException {
            int reason = in.readInt();
            String message = in.readUTF();
            log(WARN, "closed by server: " + message);
            close(false, reason);
        }

        CompletableFuture<Object> send(int writeTimeout, FrameWriter writer) {
            return link.copy().orTimeout(Math.max(writeTimeout, 1), TimeUnit.SECONDS).handleAsync((out, error) -> {
                if (closed) {
                    throw new ElsError(SESSION_ALREADY_CLOSED, "session already closed");
                }
                if (error != null) {
                    throw new ElsError(WRITE_TIMEOUT, "not connected within " + writeTimeout + " s");
                }
                try {
                    synchronized (out) {
                        writer.write(out);
                    }
                    return null;
                } catch (IOException e) {
                    throw new ElsError(WRITE_TIMEOUT, "write failed: " + e.getMessage());
                }
            }, work);
        }

        CompletableFuture<Object> sendBiz(int bizId, byte[] payload, int alg, int mode, int messageId, int writeTimeout, int readTimeout) {
            if (mode != ElsWire.NEED_ANSWER) {
                return send(writeTimeout, out -> ElsWire.writeBiz(out, messageId, bizId, mode, alg, payload));
            }
            // Waiting for the reply starts before the request goes out, which the reply may overtake.
            CompletableFuture<Object> reply = new CompletableFuture<>();
            replies.put(messageId, reply);
            CompletableFuture<Object> sent = send(writeTimeout,
                    out -> ElsWire.writeBiz(out, messageId, bizId, mode, alg, payload));
            timers.schedule(() -> {
                replies.remove(messageId);
                reply.completeExceptionally(new ElsError(READ_TIMEOUT, "no reply within " + readTimeout + " s"));
            }, Math.max(readTimeout, 1), TimeUnit.SECONDS);
            return sent.thenCompose(done -> reply);
        }

        /**
         * Ends the session; byUser says the app asked for it, which the server is told. A reason other
         * than 0 goes to the event callback.
         */
        void close(boolean byUser, int reason) {
            synchronized (this) {
                if (closed) {
                    return;
                }
                closed = true;
            }
            event = ON_CLOSED;
            DataOutputStream out = link.getNow(null);
            if (byUser && out != null) {
                try {
                    synchronized (out) {
                        out.writeByte(ElsWire.BYE);
                        out.flush();
                    }
                } catch (IOException ignored) {
                    // The link is going anyway.
                }
            }
            Socket s = socket;
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ignored) {
                    // Already closed.
                }
            }
            ElsError error = new ElsError(SESSION_ALREADY_CLOSED, "session already closed");
            link.completeExceptionally(error);
            replies.values().forEach(f -> f.completeExceptionally(error));
            pings.values().forEach(f -> f.completeExceptionally(error));
            if (reason != 0) {
                log(INFO, "closed, reason " + reason);
                fireEvent((vt, h, st) -> vt.onClosed.callback(h, enumBuffer(reason), null, st));
            }
            events.execute(() -> {
                messages.shutdown();
                timers.shutdown();
                events.shutdown();
            });
        }

        private void fireEvent(EventCall call) {
            try {
                events.execute(() -> {
                    UniffiCallbackInterfaceUniEventCallback.VTable vtable = eventVTable;
                    Long handle = eventHandle;
                    if (vtable != null && handle != null) {
                        // The call status passed to the callback is a new one that is never read
                        // afterwards, here and in deliver and log, so an error the handler reports
                        // is dropped; uniffi's generated Rust code checks that status after each
                        // callback.
                        call.fire(vtable, handle, new UniffiRustCallStatus());
                    }
                });
            } catch (RejectedExecutionException e) {
                // The session has ended: no more events.
            }
        }

        private void log(int level, String message) {
            UniffiCallbackInterfaceUniLogCallback.VTable vtable = logVTable;
            Long handle = logHandle;
            if (vtable != null && handle != null && level >= logLevel) {
                vtable.onLog.callback(handle, enumBuffer(level), stringBuffer("els"), stringBuffer("[" + id + "] " + message),
                        null, new UniffiRustCallStatus());
            }
        }
    }

    private RustBuffer.ByValue stringBuffer(String text) {
        return buffer(text.getBytes(StandardCharsets.UTF_8));
    }

    private interface EventCall {
        void fire(UniffiCallbackInterfaceUniEventCallback.VTable vtable, long handle, UniffiRustCallStatus status);
    }
}
