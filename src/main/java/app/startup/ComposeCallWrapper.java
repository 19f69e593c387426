package app.startup;

import app.asset.Asset;
import app.map.MapScreenState;
import app.map.NearbyMapScreenKt;
import app.media2.MediaCache;
import app.preview.AssetPreviewKt;

import app.coroutine.j0_2;
import app.coroutine.t1;

import o.d1_2;

/**
 * Re-invokes one composable chosen by kind, with first and second as arguments. Bit 0 is set in
 * the changed flags so the call is treated as changed.
 */
public final class ComposeCallWrapper implements za.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public ComposeCallWrapper(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj) {
        int changedFlags;
        switch (this.kind) {
            case 0:
                String label = (String) this.first;
                String text = (String) this.second;
                j0_2 composer = (j0_2) composerObj;
                ((Number) obj).intValue();
                changedFlags = j0.r_2.D(this.changed | 1);
                PushComposablesKt.LabeledText(label, text, composer, changedFlags);
                return la.y_2.a;
            case 1:
                t1 content = (t1) this.first;
                za.e_2 block = (za.e_2) this.second;
                j0_2 composer2 = (j0_2) composerObj;
                ((Number) obj).intValue();
                changedFlags = j0.r_2.D(this.changed | 1);
                j0.r_2.a(content, block, composer2, changedFlags);
                return la.y_2.a;
            case 2:
                t1[] values = (t1[]) this.first;
                za.e_2 composableEffect = (za.e_2) this.second;
                j0_2 composer3 = (j0_2) composerObj;
                ((Number) obj).intValue();
                changedFlags = j0.r_2.D(this.changed | 1);
                j0.r_2.b(values, composableEffect, composer3, changedFlags);
                return la.y_2.a;
            case 3:
                MapScreenState state = (MapScreenState) this.first;
                z0.m_2 modifier = (z0.m_2) this.second;
                j0_2 composer4 = (j0_2) composerObj;
                ((Number) obj).intValue();
                changedFlags = j0.r_2.D(this.changed | 1);
                NearbyMapScreenKt.showGlobalEntry(state, modifier, composer4, changedFlags);
                return la.y_2.a;
            case 4:
                d1_2 channelSource = (d1_2) this.first;
                j0_2 composer5 = (j0_2) composerObj;
                ((Number) obj).intValue();
                int changedFlags2 = j0.r_2.D(this.changed | 1);
                // first supplies the composable itself here and is called with second as its
                // argument.
                channelSource.a(this.second, composer5, changedFlags2);
                return la.y_2.a;
            case 5:
                Asset asset = (Asset) this.first;
                MediaCache cacheHost = (MediaCache) this.second;
                j0_2 composer6 = (j0_2) composerObj;
                ((Number) obj).intValue();
                changedFlags = j0.r_2.D(this.changed | 1);
                AssetPreviewKt.AssetPreview(asset, cacheHost, composer6, changedFlags);
                return la.y_2.a;
            default:
                t0.d_2 composableBlock = (t0.d_2) this.first;
                j0_2 composer7 = (j0_2) composerObj;
                ((Number) obj).intValue();
                // Unlike the other cases, 1 is ORed after D here, so bit 0 is set on the result,
                // not on the input.
                changedFlags = j0.r_2.D(this.changed) | 1;
                composableBlock.d(this.second, composer7, changedFlags);
                return la.y_2.a;
        }
    }
}
