/*
 * A coroutine body that acts once a navigation transition has settled, meaning its current and
 * target states are equal. It then reports every visible back-stack entry to ComposeNavigator as
 * finished. After that it removes from zIndices every key other than the target entry's id by
 * walking the map's metadata words directly. create copies the six captured references into a new
 * instance, and invoke runs that instance to completion.
 */
package app.navigation;

import androidx.collection.MutableObjectFloatMap;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class CacheSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Transition transition;
    public final NavHostController navController;
    public final NavBackStackEntry channelEvent;
    public final MutableObjectFloatMap zIndices;
    public final State visibleEntries;
    public final ComposeNavigator composeNavigator;

    public CacheSyncCoroutine(Transition transition, NavHostController navController, NavBackStackEntry channelEvent, MutableObjectFloatMap zIndices, State visibleEntries, ComposeNavigator composeNavigator, Continuation continuation) {
        super(2, continuation);
        this.transition = transition;
        this.navController = navController;
        this.channelEvent = channelEvent;
        this.zIndices = zIndices;
        this.visibleEntries = visibleEntries;
        this.composeNavigator = composeNavigator;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        State visibleEntries = this.visibleEntries;
        return new CacheSyncCoroutine(this.transition, this.navController, this.channelEvent, this.zIndices, visibleEntries, this.composeNavigator, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CacheSyncCoroutine coroutine = (CacheSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns the suspended marker, so its result is dropped and Unit is
        // returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any state is read.
        ResultKt.throwOnFailure(result);
        Transition transition = this.transition;
        Object current = transition.getCurrentState();
        // The target state is later cast to NavBackStackEntry to read its id, so the transition
        // must carry NavBackStackEntry states.
        Object selected = transition.getTargetState();
        // Work happens only when transition.getCurrentState() equals the selected value and either the nav controller
        // has no selected event or the selected value equals channelEvent.
        if (Intrinsics.areEqual(current, selected) && ((NavBackStackEntry) this.navController.getCurrentBackStackEntry() == null || Intrinsics.areEqual(selected, this.channelEvent))) {
            for (NavBackStackEntry entry : (List<NavBackStackEntry>) this.visibleEntries.getValue()) {
                // Every entry now in visibleEntries is passed to composeNavigator.onTransitionComplete, in list order.
                this.composeNavigator.onTransitionComplete(entry);
            }
            // Drop every map entry whose key differs from the selected event's id
            MutableObjectFloatMap map = this.zIndices;
            // The scan reads the metadata one long at a time, eight slot bytes per word, for words
            // 0 through length - 2. The final array word is never visited, and an array shorter
            // than two words skips the scan entirely.
            long[] metadata = map.metadata;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    long group = metadata[i];
                    // The mask test lets a word through unless each of its eight bytes marks an
                    // empty or deleted slot. The byte test below then keeps only full slots, which
                    // are bytes below 128.
                    if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                        // slots is 8 for every word before the last visited one and 7 for the
                        // last. Example: with lastIndex 2, i = 0 and i = 1 give 8. For i = 2, ~(0)
                        // is negative, its top bit shifts down to 1, and slots becomes 7.
                        int slots = 8 - ((~(i - lastIndex)) >>> 31);
                        for (int k = 0; k < slots; k++) {
                            if ((255 & group) < 128) {
                                // Word i covers slots 8i through 8i + 7. Example: i = 1 and k = 3
                                // give index 11, which maps back to word 1 at bit shift 24 below.
                                int index = (i << 3) + k;
                                Object key = map.keys[index];
                                float value = map.values[index];
                                // Each key is cast to String and compared with the target entry's
                                // id, so only the key equal to that id survives.
                                if (!Intrinsics.areEqual((String) key, ((NavBackStackEntry) selected).getId())) {
                                    map._size--;
                                    long[] metadataArray = map.metadata;
                                    int capacity = map._capacity;
                                    int wordIndex = index >> 3;
                                    int shift = (index & 7) << 3;
                                    // Writes 254 into this slot's metadata byte and stores the
                                    // same word again at the mirrored index derived from capacity.
                                    // The size _size has already dropped by one, and the key is
                                    // cleared next.
                                    long updated = (metadataArray[wordIndex] & (~(255L << shift))) | (254L << shift);
                                    metadataArray[wordIndex] = updated;
                                    metadataArray[(((index - 7) & capacity) + (capacity & 7)) >> 3] = updated;
                                    map.keys[index] = null;
                                }
                            }
                            group >>= 8;
                        }
                        // Only the last visited word has fewer than eight slots, so this break
                        // ends the scan after it. The i == lastIndex check covers the case where
                        // that word failed the mask test.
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
        return Unit.INSTANCE;
    }
}
