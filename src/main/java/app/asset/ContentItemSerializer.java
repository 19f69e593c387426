/*
 * Maps ContentItem to a nine-element structure and back for kotlinx.serialization. The type,
 * status and assetIds elements use the lazily built serializers in ContentItem.serializers at
 * indexes 1, 4 and 8, occurredAt uses the Instant serializer, and both coordinates use a nullable
 * double. Decoding gathers elements in any order into locals plus a presence bitmask. It then
 * passes both to ContentItem's constructor, which performs the required-field check instead of
 * this class.
 */
package app.asset;

import java.util.List;

import kotlin.Lazy;
import kotlin.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of ContentItem: elements 0-8 (id, type, title, summary, status, occurredAt, latitude, longitude,
 * assetIds); latitude and longitude are optional (absent means null) and left out when null.
 */
public final class ContentItemSerializer implements GeneratedSerializer {
    /**
     * Java runs static initialisers in textual order, so this instance exists before the static
     * block passes it to the descriptor.
     */
    public static final ContentItemSerializer INSTANCE = new ContentItemSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ContentItem.serializers;
        // One nullable Double serializer serves both latitude (6) and longitude (7).
        KSerializer coordinate = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        // The order must match the descriptor's addElement order, since formats look child
        // serializers up by element index.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[4].getValue(), InstantSerializer.INSTANCE, coordinate, coordinate, (KSerializer) serializers[8].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContentItem item = (ContentItem) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = ContentItem.serializers;
        output.encodeStringElement(descriptor, 0, item.id);
        output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), item.type);
        output.encodeStringElement(descriptor, 2, item.title);
        output.encodeStringElement(descriptor, 3, item.summary);
        output.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), item.status);
        output.encodeSerializableElement(descriptor, 5, InstantSerializer.INSTANCE, item.occurredAt);
        // A null coordinate is written only when the format asks for defaults to be encoded, while
        // a non-null one is always written. For example, with kotlinx Json's default settings,
        // latitude null and longitude 2.5 produce only a longitude key.
        if (output.shouldEncodeElementDefault(descriptor, 6) || item.latitude != null) {
            output.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, item.latitude);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || item.longitude != null) {
            output.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, item.longitude);
        }
        output.encodeSerializableElement(descriptor, 8, (KSerializer) serializers[8].getValue(), item.assetIds);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = ContentItem.serializers;
        // Bit n marks element n as read. The required elements 0-5 and 8 together make 0x13f =
        // 319.
        int seen0 = 0;
        String id = null;
        ContentType type = null;
        String title = null;
        String summary = null;
        ContentStatus status = null;
        Instant occurredAt = null;
        // An absent key and an explicit null both leave the coordinate null, so they give the same
        // value; only bits 64 and 128 tell them apart.
        Double latitude = null;
        Double longitude = null;
        List assetIds = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seen0 |= 1;
                    break;
                case 1:
                    type = (ContentType) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), type);
                    seen0 |= 2;
                    break;
                case 2:
                    title = input.decodeStringElement(descriptor, 2);
                    seen0 |= 4;
                    break;
                case 3:
                    summary = input.decodeStringElement(descriptor, 3);
                    seen0 |= 8;
                    break;
                case 4:
                    status = (ContentStatus) input.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), status);
                    seen0 |= 16;
                    break;
                case 5:
                    occurredAt = (Instant) input.decodeSerializableElement(descriptor, 5, InstantSerializer.INSTANCE, occurredAt);
                    seen0 |= 32;
                    break;
                case 6:
                    // The nullable decode accepts a null in the input rather than failing on it.
                    latitude = (Double) input.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, latitude);
                    seen0 |= 64;
                    break;
                case 7:
                    longitude = (Double) input.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, longitude);
                    seen0 |= 128;
                    break;
                case 8:
                    assetIds = (List) input.decodeSerializableElement(descriptor, 8, (KSerializer) serializers[8].getValue(), assetIds);
                    seen0 |= 256;
                    break;
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                case -1:
                    reading = false;
                    break;
                default:
                    // Any index other than 0-8 or -1 aborts the decode.
                    throw new UnknownFieldException(index);
            }
        }
        // With every element except the coordinates, seen0 reaches 319 and satisfies the mask.
        // Without assetIds it is only 63, so the 256 bit the constructor requires is missing.
        input.endStructure(descriptor);
        // The constructor rejects input that lacks a required property (mask 0x13f).
        return new ContentItem(seen0, id, type, title, summary, status, occurredAt, latitude, longitude, assetIds);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.weldarix.android.core.model.ContentItem", INSTANCE, 9);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("summary", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("occurredAt", false);
        // true marks the coordinates optional, so decoders accept input without them. This also
        // makes shouldEncodeElementDefault in serialize apply to them.
        serialDescriptor.addElement("latitude", true);
        serialDescriptor.addElement("longitude", true);
        serialDescriptor.addElement("assetIds", false);
        descriptor = serialDescriptor;
    }
}
