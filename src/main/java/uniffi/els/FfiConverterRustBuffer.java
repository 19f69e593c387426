/*
 * Gives converters whose native form is a RustBuffer their lift and lower. lift behaves as
 * liftFromRustBuffer and lower as lowerIntoRustBuffer, and all four forward to the FfiConverter
 * defaults. A lifted buffer is therefore read whole, checked for leftover bytes and freed, while a
 * lowered one is newly allocated and handed over.
 */
package uniffi.els;

/** A converter whose native form is a RustBuffer holding the written value. */
public interface FfiConverterRustBuffer<K> extends FfiConverter<K, RustBuffer.ByValue> {

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * The buffer is freed even when read throws, so the caller must not use it after this
         * returns.
         */
        public static <K> K lift(FfiConverterRustBuffer<K> converter, RustBuffer.ByValue value) {
            return FfiConverter.DefaultImpls.liftFromRustBuffer(converter, value);
        }

        public static <K> RustBuffer.ByValue lower(FfiConverterRustBuffer<K> converter, K value) {
            return FfiConverter.DefaultImpls.lowerIntoRustBuffer(converter, value);
        }

        public static <K> K liftFromRustBuffer(FfiConverterRustBuffer<K> converter, RustBuffer.ByValue rbuf) {
            return FfiConverter.DefaultImpls.liftFromRustBuffer(converter, rbuf);
        }

        public static <K> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<K> converter, K value) {
            return FfiConverter.DefaultImpls.lowerIntoRustBuffer(converter, value);
        }
    }
}
