/*
 * Turns an Asset into a six-element structure and back for kotlinx.serialization, with one
 * descriptor for both directions. The mimeType element goes through the lazily built serializer in
 * Asset.serializers[3], and every other element is a string or a long. Decoding takes elements in
 * whatever order the format yields them. It records which ones arrived in a bitmask and checks
 * that mask before it builds the Asset.
 */
package app.asset;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of Asset: elements 0-5 (id, url, sha256, mimeType, byteSize, fileName), all required.
 */
public final class AssetItemSerializer implements GeneratedSerializer {
    /**
     * Java runs static initialisers in textual order, so this instance exists before the static
     * block below hands it to the descriptor; if the block came first, the descriptor would
     * receive null.
     */
    public static final AssetItemSerializer INSTANCE = new AssetItemSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the addElement order below: index 3 is the mime type's
        // serializer and index 4 the long.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) Asset.serializers[3].getValue(), LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Asset asset = (Asset) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, asset.id);
        output.encodeStringElement(descriptor, 1, asset.url);
        output.encodeStringElement(descriptor, 2, asset.sha256);
        output.encodeSerializableElement(descriptor, 3, (KSerializer) Asset.serializers[3].getValue(), asset.mimeType);
        output.encodeLongElement(descriptor, 4, asset.byteSize);
        output.encodeStringElement(descriptor, 5, asset.fileName);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = Asset.serializers;
        // Each element sets bit 1 << index. For example, reading only id, url and fileName gives 1
        // + 2 + 32 = 35.
        int seen0 = 0;
        String id = null;
        String url = null;
        String sha256 = null;
        AssetMimeType mimeType = null;
        // Zero is only a placeholder; the mask check stops an Asset from being built when element
        // 4 never arrived.
        long byteSize = 0L;
        String fileName = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seen0 |= 1;
                    break;
                case 1:
                    url = input.decodeStringElement(descriptor, 1);
                    seen0 |= 2;
                    break;
                case 2:
                    sha256 = input.decodeStringElement(descriptor, 2);
                    seen0 |= 4;
                    break;
                case 3:
                    // A repeated key decodes again and overwrites the earlier value, as it does
                    // for the other elements.
                    mimeType = (AssetMimeType) input.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), mimeType);
                    seen0 |= 8;
                    break;
                case 4:
                    byteSize = input.decodeLongElement(descriptor, 4);
                    seen0 |= 16;
                    break;
                case 5:
                    fileName = input.decodeStringElement(descriptor, 5);
                    seen0 |= 32;
                    break;
                // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
                case -1:
                    reading = false;
                    break;
                // Any index outside 0-5 and -1 fails the whole decode.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // All six properties are required.
        if (63 != (seen0 & 63)) {
            // For example, input lacking mimeType leaves seen0 = 55. Since 55 & 63 = 55, not 63,
            // this throws, naming the missing element from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen0, 63, descriptor);
        }
        return new Asset(id, url, sha256, mimeType, byteSize, fileName);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.weldarix.android.core.model.ContentAsset", INSTANCE, 6);
        // false marks the element as not optional, which matches the full mask of 63 that
        // deserialize demands.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("sha256", false);
        serialDescriptor.addElement("mimeType", false);
        serialDescriptor.addElement("byteSize", false);
        serialDescriptor.addElement("fileName", false);
        descriptor = serialDescriptor;
    }
}
