package app.navigation;

import app.channel.ChannelEvent;
import app.download.CacheEntry;
import app.download.PublishedDownloadEntry;
import app.media2.EventAction;
import app.media2.MediaScreenUi;
import app.work.runner.LazyUtilsKt;

import app.coroutine.c1_2;
import app.coroutine.j0_2;
import app.coroutine.v2_2;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import o.k0_2;

/**
 * Variant 0 renders one ChannelEvent slot, and any other variant renders one download item by
 * index. The five Object fields are cast differently per variant.
 */
public final class SlotContentLambda implements za.g_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SlotContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                n.k_2 contentScope = (n.k_2) obj;
                ChannelEvent channelEvent = (ChannelEvent) obj2;
                j0_2 composer = (j0_2) obj3;
                ((Number) obj4).intValue();
                // An event equal to the value held by first.c counts as current and is shown as
                // passed in.
                boolean isCurrent = ab.l_2.a(((k0_2) this.first).c.getValue(), (ChannelEvent) this.second);
                ChannelEvent channelEvent2 = channelEvent;
                // When fourth holds true, the passed event is used unchanged. Otherwise the lookup
                // below may swap it for an equal list entry or drop it.
                if (!((Boolean) ((c1_2) this.fourth).getValue()).booleanValue() && !isCurrent) {
                    List list = (List) ((v2_2) this.fifth).getValue();
                    ListIterator listIterator = list.listIterator(list.size());
                    // Take the last list entry equal to the event, or null when there is none
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            Object previous = listIterator.previous();
                            if (ab.l_2.a(channelEvent, (ChannelEvent) previous)) {
                                channelEvent2 = (ChannelEvent) previous;
                                break;
                            }
                        } else {
                            channelEvent2 = null;
                            break;
                        }
                    }
                }
                ChannelEvent channelEvent3 = channelEvent2;
                // Each branch opens exactly one group, with its own key, and the p(false) below
                // closes it. Both branches must keep opening exactly one.
                if (channelEvent3 == null) {
                    composer.X(105930796);
                } else {
                    composer.X(-1520603531);
                    LazyUtilsKt.eventHost(channelEvent3, (w0.c_2) this.third, t0.i_2.d(-1263531443, new g0.g_2(4, channelEvent3, contentScope), composer), composer, 384);
                }
                composer.p(false);
                return la.y_2.a;
            default:
                w.c_2 itemScope = (w.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                j0_2 composer2 = (j0_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                za.c_2 thirdAction = (za.c_2) this.fifth;
                za.c_2 secondAction = (za.c_2) this.fourth;
                za.c_2 firstAction = (za.c_2) this.third;
                // Bits 1 and 2 describe itemScope: 4 when composer.f reports a change, 2
                // otherwise. They are filled in only when the caller left both bits clear.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(itemScope) ? 4 : 2;
                }
                // Bits 5 and 6 do the same for the index: 32 when it changed, 16 otherwise.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.d(intValue) ? 32 : 16;
                }
                // Under mask 147, the value 146 (2 + 16 + 128) means both arguments are unchanged
                // and bit 7 is set. Only then is the second argument to O false.
                if (composer2.O(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // The index must lie within the list, or get throws IndexOutOfBoundsException.
                    PublishedDownloadEntry publishedDownloadEntry = (PublishedDownloadEntry) ((List) this.first).get(intValue);
                    composer2.X(2096273015);
                    CacheEntry cacheEntry = (CacheEntry) ((Map) this.second).get(LazyUtilsKt.cacheKey(publishedDownloadEntry.asset));
                    // An entry with nothing cached gets a default CacheEntry, so showDownloadItem
                    // never receives null.
                    if (cacheEntry == null) {
                        cacheEntry = new CacheEntry(null, null, null, false, 31);
                    }
                    // Each handler is rebuilt only when its action or the entry changed, or when L
                    // returns the j0.l_2.a marker. The three blocks read and store in a fixed
                    // order that must stay the same on every pass.
                    boolean changed = composer2.f(firstAction) | composer2.h(publishedDownloadEntry);
                    Object remembered = composer2.L();
                    if (changed || remembered == j0.l_2.a) {
                        remembered = new EventAction(firstAction, publishedDownloadEntry, 0);
                        composer2.h0(remembered);
                    }
                    za.a_2 firstHandler = (za.a_2) remembered;
                    boolean changed2 = composer2.f(secondAction) | composer2.h(publishedDownloadEntry);
                    Object remembered2 = composer2.L();
                    if (changed2 || remembered2 == j0.l_2.a) {
                        remembered2 = new EventAction(secondAction, publishedDownloadEntry, 1);
                        composer2.h0(remembered2);
                    }
                    za.a_2 secondHandler = (za.a_2) remembered2;
                    boolean changed3 = composer2.f(thirdAction) | composer2.h(publishedDownloadEntry);
                    Object remembered3 = composer2.L();
                    if (changed3 || remembered3 == j0.l_2.a) {
                        remembered3 = new EventAction(thirdAction, publishedDownloadEntry, 2);
                        composer2.h0(remembered3);
                    }
                    MediaScreenUi.showDownloadItem(publishedDownloadEntry, cacheEntry, firstHandler, secondHandler, (za.a_2) remembered3, composer2, PublishedDownloadEntry.VERSION | 64);
                    composer2.p(false);
                } else {
                    composer2.R();
                }
                return la.y_2.a;
        }
    }
}
