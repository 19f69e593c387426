/*
 * Converts ContentManifest to and from any kotlinx serialization format as a four-element
 * structure: revision, generatedAt, assets and items. Encoding writes the elements in index order.
 * Decoding reads them in whatever order the decoder yields, records which ones arrived in a bit
 * mask, and leaves the missing-field check to the ContentManifest constructor. The two list
 * elements use the lazily built serializers in ContentManifest.serializers, at indices matching
 * the element positions.
 */
package app.asset;

import java.util.List;

import kotlin.Lazy;
import kotlin.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ContentManifestSerializer implements GeneratedSerializer {
    /**
     * Declared before the static descriptor block, so INSTANCE already exists when it is passed to
     * the descriptor there.
     */
    public static final ContentManifestSerializer INSTANCE = new ContentManifestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match descriptor element indices 0 to 3.
        return new KSerializer[]{IntSerializer.INSTANCE, InstantSerializer.INSTANCE, (KSerializer) ContentManifest.serializers[2].getValue(), (KSerializer) ContentManifest.serializers[3].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContentManifest manifest = (ContentManifest) value;
        SerialDescriptor descriptor = ContentManifestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = ContentManifest.serializers;
        int revision = manifest.revision;
        output.encodeIntElement(descriptor, 0, revision);
        output.encodeSerializableElement(descriptor, 1, InstantSerializer.INSTANCE, manifest.generatedAt);
        output.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), manifest.assets);
        output.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), manifest.items);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ContentManifestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = ContentManifest.serializers;
        int seen0 = 0;
        int index;
        int revision = 0;
        Instant generatedAt = null;
        List assets = null;
        List items = null;
        int reading = 1;
        // Loops until decodeElementIndex returns -1 for the end of the structure. Each known index
        // stores its value and sets its bit (1, 2, 4 or 8) in seen0. For example, input with only
        // revision and generatedAt leaves seen0 at 3, and the constructor then throws for the
        // missing lists.
        while (reading != 0) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0: {
                    revision = input.decodeIntElement(descriptor, 0);
                    seen0 |= 1;
                    break;
                }
                case 1: {
                    // A repeated element reassigns this variable, and the value read so far is
                    // handed to the decoder as the previous value.
                    generatedAt = (Instant) input.decodeSerializableElement(descriptor, 1, InstantSerializer.INSTANCE, generatedAt);
                    seen0 |= 2;
                    break;
                }
                case 2: {
                    assets = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), assets);
                    seen0 |= 4;
                    break;
                }
                case 3: {
                    items = (List) input.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), items);
                    seen0 |= 8;
                    break;
                }
                case -1: {
                    reading = 0;
                    break;
                }
                default: {
                    // Any index outside 0 to 3 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(descriptor);
        // The seen0 constructor throws if any of the four bits is missing.
        return new ContentManifest(seen0, revision, generatedAt, assets, items);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.weldarix.android.core.model.ContentManifest", INSTANCE, 4);
        // false marks each element as not optional, so the descriptor requires all four, as the
        // constructor mask does.
        serialDescriptor.addElement("revision", false);
        serialDescriptor.addElement("generatedAt", false);
        serialDescriptor.addElement("assets", false);
        serialDescriptor.addElement("items", false);
        descriptor = serialDescriptor;
    }
}
