package app.restore;

import androidx.lifecycle.o_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import app.channel.ChannelGroup;
import app.channel.ChannelState;
import app.collections.ListUtils;
import app.events.ChannelEvent;

import java.util.ArrayList;

/**
 * Lifecycle observer with two uses: kind selects the cast, so a kind 0 paired with anything but a
 * SavedStateRestorer, or another kind paired with anything but a ChannelGroup, throws
 * ClassCastException on the first event.
 */
public final class StateObserver implements t_2 {
    public final Object target;
    // 0: target is a SavedStateRestorer, otherwise a ChannelGroup
    public final int kind;

    public StateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void i(v_2 owner, o_2 lifecycleEvent) {
        switch (kind) {
            case 0:
                SavedStateRestorer restorer = (SavedStateRestorer) target;
                // Only start and stop change the flag; every other event leaves it as it was.
                if (lifecycleEvent == o_2.ON_START) {
                    restorer.active = true;
                } else if (lifecycleEvent == o_2.ON_STOP) {
                    restorer.active = false;
                }
                break;
            default:
                ChannelGroup group = (ChannelGroup) target;
                group.state = lifecycleEvent.a();
                // The group's own state is always updated; its entries are touched only while a
                // holder is set.
                if (group.holder != null) {
                    ArrayList entries = ListUtils.copyList(group.entries);
                    // Size is read once before the loop, so the loop covers exactly the entries
                    // present when it starts.
                    int size = entries.size();
                    for (int i = 0; i < size; i++) {
                        ChannelEvent event = (ChannelEvent) entries.get(i);
                        ChannelState state = event.state;
                        state.lifecycle.currentState = lifecycleEvent.a();
                        state.state = lifecycleEvent.a();
                        state.notifyState();
                    }
                }
                break;
        }
    }
}
