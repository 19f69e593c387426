package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import app.download.CacheEntry;
import app.download.PublishedDownloadEntry;
import app.media2.EventAction;
import app.media2.MediaScreenUi;
import app.work.runner.LazyUtilsKt;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 renders one NavBackStackEntry slot, and any other variant renders one download item by
 * index. The five Object fields are cast differently per variant.
 */
public final class SlotContentLambda implements Function4 {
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry channelEvent = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                // An event equal to first's current state counts as current and is shown as
                // passed in.
                boolean isCurrent = Intrinsics.areEqual(((SeekableTransitionState) this.first).getCurrentState(), (NavBackStackEntry) this.second);
                NavBackStackEntry channelEvent2 = channelEvent;
                // When fourth holds true, the passed event is used unchanged. Otherwise the lookup
                // below may swap it for an equal list entry or drop it.
                if (!((Boolean) ((MutableState) this.fourth).getValue()).booleanValue() && !isCurrent) {
                    List list = (List) ((State) this.fifth).getValue();
                    ListIterator listIterator = list.listIterator(list.size());
                    // Take the last list entry equal to the event, or null when there is none
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            Object previous = listIterator.previous();
                            if (Intrinsics.areEqual(channelEvent, (NavBackStackEntry) previous)) {
                                channelEvent2 = (NavBackStackEntry) previous;
                                break;
                            }
                        } else {
                            channelEvent2 = null;
                            break;
                        }
                    }
                }
                NavBackStackEntry channelEvent3 = channelEvent2;
                // Each branch opens exactly one group, with its own key, and the endReplaceGroup() below
                // closes it. Both branches must keep opening exactly one.
                if (channelEvent3 == null) {
                    composer.startReplaceGroup(105930796);
                } else {
                    composer.startReplaceGroup(-1520603531);
                    NavBackStackEntryProviderKt.LocalOwnersProvider(channelEvent3, (SaveableStateHolder) this.third, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1263531443, true, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> ((androidx.navigation.compose.ComposeNavigator.Destination) channelEvent3.getDestination()).getContent$navigation_compose_release().invoke(contentScope, channelEvent3, slotComposer, 0), composer, 54), composer, 384);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Function1 thirdAction = (Function1) this.fifth;
                Function1 secondAction = (Function1) this.fourth;
                Function1 firstAction = (Function1) this.third;
                // Bits 1 and 2 describe itemScope: 4 when composer.changed reports a change, 2
                // otherwise. They are filled in only when the caller left both bits clear.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(itemScope) ? 4 : 2;
                }
                // Bits 5 and 6 do the same for the index: 32 when it changed, 16 otherwise.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.changed(intValue) ? 32 : 16;
                }
                // Under mask 147, the value 146 (2 + 16 + 128) means both arguments are unchanged
                // and bit 7 is set. Only then is the first argument to shouldExecute false.
                if (composer2.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    // The index must lie within the list, or get throws IndexOutOfBoundsException.
                    PublishedDownloadEntry publishedDownloadEntry = (PublishedDownloadEntry) ((List) this.first).get(intValue);
                    composer2.startReplaceGroup(2096273015);
                    CacheEntry cacheEntry = (CacheEntry) ((Map) this.second).get(LazyUtilsKt.cacheKey(publishedDownloadEntry.asset));
                    // An entry with nothing cached gets a default CacheEntry, so showDownloadItem
                    // never receives null.
                    if (cacheEntry == null) {
                        cacheEntry = new CacheEntry();
                    }
                    // Each handler is rebuilt only when its action or the entry changed, or when rememberedValue
                    // returns the Composer.Companion.getEmpty() marker. The three blocks read and store in a fixed
                    // order that must stay the same on every pass.
                    boolean changed = composer2.changed(firstAction) | composer2.changedInstance(publishedDownloadEntry);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new EventAction(firstAction, publishedDownloadEntry, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 firstHandler = (Function0) remembered;
                    boolean changed2 = composer2.changed(secondAction) | composer2.changedInstance(publishedDownloadEntry);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new EventAction(secondAction, publishedDownloadEntry, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 secondHandler = (Function0) remembered2;
                    boolean changed3 = composer2.changed(thirdAction) | composer2.changedInstance(publishedDownloadEntry);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new EventAction(thirdAction, publishedDownloadEntry, 2);
                        composer2.updateRememberedValue(remembered3);
                    }
                    MediaScreenUi.showDownloadItem(publishedDownloadEntry, cacheEntry, firstHandler, secondHandler, (Function0) remembered3, composer2, PublishedDownloadEntry.VERSION | 64);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
