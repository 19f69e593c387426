/*
 * Declares the els library's native functions for JNA: RustBuffer alloc and free, callback vtable
 * registration, a connection object's constructor, clone, free and methods, and poll, complete and
 * free for native futures. The companion builds the instance lazily through a holder class, so JVM
 * class initialization runs load once while other threads wait. The cleaner is created lazily the
 * same way. load tries the name as a class before falling back to Native.load, and it registers
 * the three vtables before any caller can obtain the instance.
 */
package uniffi.els;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * The functions of the native "els" library. INSTANCE loads the library once and registers the
 * callback vtables with it.
 */
public interface UniffiLib extends Library {
    Companion Companion = new Companion();

    final class Companion {
        private Companion() {
        }

        /**
         * The holder-class idiom builds INSTANCE when Holder is first touched. If load throws,
         * Holder stays uninitialized, and later calls to getINSTANCE fail with
         * NoClassDefFoundError.
         */
        private static final class Holder {
            static final UniffiLib INSTANCE = load();
        }

        private static final class CleanerHolder {
            static final UniffiCleaner CLEANER = UniffiCleaner.create();
        }

        public static UniffiLib getINSTANCE$els_release() {
            return Holder.INSTANCE;
        }

        public static UniffiCleaner getCLEANER$els_release() {
            return CleanerHolder.CLEANER;
        }

        /**
         * The library name, unless the setting uniffi.component.els.libraryOverride names another.
         * The override may also name a class implementing this interface, for a build of the
         * library that runs on the JVM itself.
         */
        static String findLibraryName(String componentName) {
            // With the property set to mylib, mylib is loaded. Without it, the name is els.
            String override = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
            return override != null ? override : componentName;
        }

        private static UniffiLib load() {
            String name = findLibraryName("els");
            UniffiLib lib;
            try {
                // Passing true to Class.forName initializes the class. A name with no such class
                // throws ClassNotFoundException and is then loaded as a native library.
                Class<?> jvmBuild = Class.forName(name, true, UniffiLib.class.getClassLoader());
                lib = (UniffiLib) jvmBuild.getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                lib = Native.load(name, UniffiLib.class);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot load " + name, e);
            }
            // The vtables are registered inside the holder's initialization, so no caller gets the
            // instance before native code can call back into Kotlin objects.
            UniffiCallbackInterfaceUniEventCallback.register(lib);
            UniffiCallbackInterfaceUniMsgCallback.register(lib);
            UniffiCallbackInterfaceUniLogCallback.register(lib);
            return lib;
        }
    }

    RustBuffer.ByValue ffi_els_rustbuffer_alloc(long size, UniffiRustCallStatus status);

    void ffi_els_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status);

    void uniffi_els_fn_init_callback_vtable_unieventcallback(UniffiCallbackInterfaceUniEventCallback.VTable vtable);

    void uniffi_els_fn_init_callback_vtable_unimsgcallback(UniffiCallbackInterfaceUniMsgCallback.VTable vtable);

    void uniffi_els_fn_init_callback_vtable_unilogcallback(UniffiCallbackInterfaceUniLogCallback.VTable vtable);

    /**
     * callback is a numeric handle from a callback converter's map, not a pointer.
     */
    void uniffi_els_fn_func_set_uni_log_call_back(long callback, UniffiRustCallStatus status);

    Pointer uniffi_els_fn_clone_unielsconnection(Pointer ptr, UniffiRustCallStatus status);

    void uniffi_els_fn_free_unielsconnection(Pointer ptr, UniffiRustCallStatus status);

    Pointer uniffi_els_fn_constructor_unielsconnection_build_connection(RustBuffer.ByValue host, long appKey, byte flag,
            RustBuffer.ByValue deviceId, RustBuffer.ByValue appVersion, RustBuffer.ByValue bundleId, RustBuffer.ByValue osVersion,
            RustBuffer.ByValue networkType, RustBuffer.ByValue appSecret, RustBuffer.ByValue brand, RustBuffer.ByValue model,
            int logLevel, int connectTimeout, RustBuffer.ByValue wrapperVersion, UniffiRustCallStatus status);

    /**
     * Methods without a call status return a long that the future functions below take as their
     * handle. The handle is polled until ready, completed once and then freed once.
     */
    long uniffi_els_fn_method_unielsconnection_disconnect(Pointer ptr);

    long uniffi_els_fn_method_unielsconnection_gen_message_id(Pointer ptr);

    long uniffi_els_fn_method_unielsconnection_query_current_event(Pointer ptr);

    long uniffi_els_fn_method_unielsconnection_report_app_event(Pointer ptr, RustBuffer.ByValue eventType, int timeout);

    long uniffi_els_fn_method_unielsconnection_send_ack(Pointer ptr, byte messageType, int messageId, int timeout);

    long uniffi_els_fn_method_unielsconnection_send_biz_message(Pointer ptr, byte messageType, RustBuffer.ByValue payload,
            RustBuffer.ByValue serializeAlg, RustBuffer.ByValue bizMode, int messageId, int writeTimeout, int readTimeout);

    long uniffi_els_fn_method_unielsconnection_send_ping(Pointer ptr, int messageId, int timeout);

    long uniffi_els_fn_method_unielsconnection_set_uni_event_call_back(Pointer ptr, long callback);

    long uniffi_els_fn_method_unielsconnection_set_uni_msg_call_back(Pointer ptr, long callback);

    /**
     * Each result type has its own poll, complete and free trio: void, u32 and RustBuffer.
     * complete reports errors through the status it is passed.
     */
    void ffi_els_rust_future_poll_void(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_els_rust_future_complete_void(long handle, UniffiRustCallStatus status);

    void ffi_els_rust_future_free_void(long handle);

    void ffi_els_rust_future_poll_u32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    int ffi_els_rust_future_complete_u32(long handle, UniffiRustCallStatus status);

    void ffi_els_rust_future_free_u32(long handle);

    void ffi_els_rust_future_poll_rust_buffer(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    RustBuffer.ByValue ffi_els_rust_future_complete_rust_buffer(long handle, UniffiRustCallStatus status);

    void ffi_els_rust_future_free_rust_buffer(long handle);
}
