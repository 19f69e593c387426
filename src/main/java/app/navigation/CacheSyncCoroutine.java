package app.navigation;

import app.channel.ChannelEvent;
import app.channel.ChannelViewModel;

import app.coroutine.l1_2;
import app.coroutine.v2_2;

import java.util.List;

import l.b0;

import o.d1_2;

/**
 * Runs to completion without suspending. invoke calls invokeSuspend directly and always returns
 * the unit value.
 */
public final class CacheSyncCoroutine extends ra.i_2 implements za.e_2 {
    public final d1_2 source;
    public final ChannelViewModel viewModel;
    public final ChannelEvent channelEvent;
    public final b0 valuesByKey;
    public final v2_2 eventsState;
    public final SqlQueryBinder binder;

    public CacheSyncCoroutine(d1_2 source, ChannelViewModel viewModel, ChannelEvent channelEvent, b0 valuesByKey, v2_2 eventsState, SqlQueryBinder binder, pa.c_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.viewModel = viewModel;
        this.channelEvent = channelEvent;
        this.valuesByKey = valuesByKey;
        this.eventsState = eventsState;
        this.binder = binder;
    }

    @Override
    public final pa.c_2 create(Object obj, pa.c_2 continuation) {
        v2_2 eventsState = this.eventsState;
        return new CacheSyncCoroutine(this.source, this.viewModel, this.channelEvent, this.valuesByKey, eventsState, this.binder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheSyncCoroutine cacheSyncCoroutine = (CacheSyncCoroutine) create((lb.u_2) obj, (pa.c_2) obj2);
        la.y_2 unit = la.y_2.a;
        cacheSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qa.a_2 coroutineSingletons = qa.a_2.COROUTINE_SUSPENDED;
        oc.d_2.O(obj);
        d1_2 channelSource = this.source;
        Object current = channelSource.a.i();
        l1_2 selected = channelSource.d;
        // Work happens only when source.a.i() equals the selected value and either the view model
        // has no selected event or the selected value equals channelEvent.
        if (ab.l_2.a(current, selected.getValue()) && ((ChannelEvent) this.viewModel.state.selectedEvent.h() == null || ab.l_2.a(selected.getValue(), this.channelEvent))) {
            for (ChannelEvent event : (List<ChannelEvent>) this.eventsState.getValue()) {
                // Every event now in eventsState is passed to binder.queries().c, in list order.
                this.binder.queries().c(event);
            }
            // Drop every map entry whose key differs from the selected event's id
            b0 map = this.valuesByKey;
            long[] metadata = map.a;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    long group = metadata[i];
                    // A group is skipped only when all eight metadata bytes have the high bit set
                    // and the low bit clear.
                    if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                        // For i below lastIndex this yields 8. At i equal to lastIndex, ~0 is -1
                        // and -1 >>> 31 is 1, so the last group scans 7 slots.
                        int slots = 8 - ((~(i - lastIndex)) >>> 31);
                        for (int k = 0; k < slots; k++) {
                            // A metadata byte below 128 marks an occupied slot.
                            if ((255 & group) < 128) {
                                int index = (i << 3) + k;
                                Object key = map.b[index];
                                float value = map.c[index];
                                if (!ab.l_2.a((String) key, ((ChannelEvent) selected.getValue()).id)) {
                                    map.e--;
                                    long[] metadataArray = map.a;
                                    int capacity = map.d;
                                    int wordIndex = index >> 3;
                                    int shift = (index & 7) << 3;
                                    // Writes 254 into this slot's metadata byte and stores the
                                    // same word again at the mirrored index derived from capacity.
                                    // The size e has already dropped by one, and the key is
                                    // cleared next.
                                    long updated = (metadataArray[wordIndex] & (~(255L << shift))) | (254L << shift);
                                    metadataArray[wordIndex] = updated;
                                    metadataArray[(((index - 7) & capacity) + (capacity & 7)) >> 3] = updated;
                                    map.b[index] = null;
                                }
                            }
                            group >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        return la.y_2.a;
    }
}
