package app.asset;

import ac.s_2;

import java.util.List;

import yb.c0_2;
import yb.f0_2;
import yb.s0_2;
import yb.z_2;

/**
 * Field indices 0–3 (revision, generatedAt, assets, items) come from the descriptor, and encode,
 * decode and c() must all use that same order.
 */
public final class ContentManifestSerializer implements z_2 {
    public static final ContentManifestSerializer INSTANCE = new ContentManifestSerializer();
    private static final wb.f descriptor;

    @Override
    public final wb.f d() { return descriptor; }

    @Override
    public final ub.a_2[] c() {
        // Child serializers go in element-index order. Slots 2 and 3 reuse the lazily held list
        // serializers from ContentManifest.
        return new ub.a_2[]{f0_2.a, c0_2.a, (ub.a_2) ContentManifest.serializers[2].getValue(), (ub.a_2) ContentManifest.serializers[3].getValue()};
    }

    @Override
    public final void a(s_2 encoder, Object value) {
        ContentManifest value0 = (ContentManifest) value;
        wb.f descriptor = ContentManifestSerializer.descriptor;
        s_2 output = encoder.a(descriptor);
        la.g_2[] serializers = ContentManifest.serializers;
        int revision = value0.revision;
        // Each element is written in index order. revision is written with its index first and
        // then the int value.
        output.f(descriptor, 0);
        output.j(revision);
        output.n(descriptor, 1, c0_2.a, value0.generatedAt);
        output.n(descriptor, 2, (ub.a_2) serializers[2].getValue(), value0.assets);
        output.n(descriptor, 3, (ub.a_2) serializers[3].getValue(), value0.items);
        output.s(descriptor);
    }

    @Override
    public final Object b(xb.b_2 decoder) {
        wb.f descriptor = ContentManifestSerializer.descriptor;
        xb.a_2 input = decoder.g(descriptor);
        la.g_2[] serializers = ContentManifest.serializers;
        int seen0 = 0;
        int decodeElementIndex;
        int revision = 0;
        jb.d_2 generatedAt = null;
        List assets = null;
        List items = null;
        int reading = 1;
        // Reads element indices until -1. If an element repeats, the later value replaces the
        // earlier one.
        while (reading != 0) {
            decodeElementIndex = input.t(descriptor);
            switch (decodeElementIndex) {
                case 0: {
                    revision = input.o(descriptor, 0);
                    // Each case sets one bit (1, 2, 4, 8), so the constructor can reject input
                    // that lacks any field.
                    seen0 |= 1;
                    break;
                }
                case 1: {
                    generatedAt = (jb.d_2) input.u(descriptor, 1, c0_2.a, generatedAt);
                    seen0 |= 2;
                    break;
                }
                case 2: {
                    assets = (List) input.u(descriptor, 2, (ub.a_2) serializers[2].getValue(), assets);
                    seen0 |= 4;
                    break;
                }
                case 3: {
                    items = (List) input.u(descriptor, 3, (ub.a_2) serializers[3].getValue(), items);
                    seen0 |= 8;
                    break;
                }
                case -1: {
                    reading = 0;
                    break;
                }
                default: {
                    // Any index outside 0–3 aborts decoding.
                    throw new ub.e_2(decodeElementIndex);
                }
            }
        }
        input.B(descriptor);
        // All four bits must be set (seen0 & 0xf == 15), or this constructor throws.
        return new ContentManifest(seen0, revision, generatedAt, assets, items);
    }

    static {
        // These names must match the JSON keys. Registration order fixes the element indices used
        // above.
        s0_2 serialDescriptor = new s0_2("cn.weldarix.android.core.model.ContentManifest", INSTANCE, 4);
        serialDescriptor.l("revision", false);
        serialDescriptor.l("generatedAt", false);
        serialDescriptor.l("assets", false);
        serialDescriptor.l("items", false);
        descriptor = serialDescriptor;
    }
}
