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
    public final Object invoke(Object receiver, Object entryOrIndex, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                AnimatedContentScope contentScope = (AnimatedContentScope) receiver;
                NavBackStackEntry targetEntry = (NavBackStackEntry) entryOrIndex;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // An event equal to first's current state counts as current and is shown as
                // passed in.
                boolean isCurrent = Intrinsics.areEqual(((SeekableTransitionState) this.first).getCurrentState(), (NavBackStackEntry) this.second);
                NavBackStackEntry entry = targetEntry;
                // When fourth holds true, the passed event is used unchanged. Otherwise the lookup
                // below may swap it for an equal list entry or drop it.
                if (!((Boolean) ((MutableState) this.fourth).getValue()).booleanValue() && !isCurrent) {
                    List entries = (List) ((State) this.fifth).getValue();
                    ListIterator listIterator = entries.listIterator(entries.size());
                    // Take the last list entry equal to the event, or null when there is none
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            Object previous = listIterator.previous();
                            if (Intrinsics.areEqual(targetEntry, (NavBackStackEntry) previous)) {
                                entry = (NavBackStackEntry) previous;
                                break;
                            }
                        } else {
                            entry = null;
                            break;
                        }
                    }
                }
                NavBackStackEntry currentEntry = entry;
                // Each branch opens exactly one group, with its own key, and the endReplaceGroup() below
                // closes it. Both branches must keep opening exactly one.
                if (currentEntry == null) {
                    composer.startReplaceGroup(105930796);
                } else {
                    composer.startReplaceGroup(-1520603531);
                    NavBackStackEntryProviderKt.LocalOwnersProvider(currentEntry, (SaveableStateHolder) this.third, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1263531443, true, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> ((androidx.navigation.compose.ComposeNavigator.Destination) currentEntry.getDestination()).getContent$navigation_compose_release().invoke(contentScope, currentEntry, slotComposer, 0), composer, 54), composer, 384);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope = (LazyItemScope) receiver;
                int index = ((Number) entryOrIndex).intValue();
                Composer itemComposer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Function1 onSave = (Function1) this.fifth;
                Function1 onShare = (Function1) this.fourth;
                Function1 onDownload = (Function1) this.third;
                // Bits 1 and 2 describe itemScope: 4 when composer.changed reports a change, 2
                // otherwise. They are filled in only when the caller left both bits clear.
                if ((dirty & 6) == 0) {
                    dirty |= itemComposer.changed(itemScope) ? 4 : 2;
                }
                // Bits 5 and 6 do the same for the index: 32 when it changed, 16 otherwise.
                if ((dirty & 48) == 0) {
                    dirty |= itemComposer.changed(index) ? 32 : 16;
                }
                // Under mask 147, the value 146 (2 + 16 + 128) means both arguments are unchanged
                // and bit 7 is set. Only then is the first argument to shouldExecute false.
                if (itemComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // The index must lie within the list, or get throws IndexOutOfBoundsException.
                    PublishedDownloadEntry publishedDownloadEntry = (PublishedDownloadEntry) ((List) this.first).get(index);
                    itemComposer.startReplaceGroup(2096273015);
                    CacheEntry cacheEntry = (CacheEntry) ((Map) this.second).get(LazyUtilsKt.cacheKey(publishedDownloadEntry.asset));
                    // An entry with nothing cached gets a default CacheEntry, so showDownloadItem
                    // never receives null.
                    if (cacheEntry == null) {
                        cacheEntry = new CacheEntry();
                    }
                    // Each handler is rebuilt only when its action or the entry changed, or when rememberedValue
                    // returns the Composer.Companion.getEmpty() marker. The three blocks read and store in a fixed
                    // order that must stay the same on every pass.
                    boolean downloadChanged = itemComposer.changed(onDownload) | itemComposer.changedInstance(publishedDownloadEntry);
                    Object downloadSlot = itemComposer.rememberedValue();
                    if (downloadChanged || downloadSlot == Composer.Companion.getEmpty()) {
                        downloadSlot = new EventAction(onDownload, publishedDownloadEntry, 0);
                        itemComposer.updateRememberedValue(downloadSlot);
                    }
                    Function0 downloadHandler = (Function0) downloadSlot;
                    boolean shareChanged = itemComposer.changed(onShare) | itemComposer.changedInstance(publishedDownloadEntry);
                    Object shareSlot = itemComposer.rememberedValue();
                    if (shareChanged || shareSlot == Composer.Companion.getEmpty()) {
                        shareSlot = new EventAction(onShare, publishedDownloadEntry, 1);
                        itemComposer.updateRememberedValue(shareSlot);
                    }
                    Function0 shareHandler = (Function0) shareSlot;
                    boolean saveChanged = itemComposer.changed(onSave) | itemComposer.changedInstance(publishedDownloadEntry);
                    Object saveSlot = itemComposer.rememberedValue();
                    if (saveChanged || saveSlot == Composer.Companion.getEmpty()) {
                        saveSlot = new EventAction(onSave, publishedDownloadEntry, 2);
                        itemComposer.updateRememberedValue(saveSlot);
                    }
                    MediaScreenUi.showDownloadItem(publishedDownloadEntry, cacheEntry, downloadHandler, shareHandler, (Function0) saveSlot, itemComposer, PublishedDownloadEntry.VERSION | 64);
                    itemComposer.endReplaceGroup();
                } else {
                    itemComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
