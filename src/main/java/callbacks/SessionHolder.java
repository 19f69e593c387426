package callbacks;

import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventInput;
import androidx.navigationevent.NavigationEventProcessor;

import callbacks.b0;

import java.util.LinkedHashSet;

public final class SessionHolder extends NavigationEventInput {
    public final NavigationEventDispatcher controller;

    /**
     * The controller is given a kind 0 adapter over host. addInput(this) runs only after every field is
     * set, so it sees a fully built controller.
     */
    public SessionHolder(b0 host) {
        TaggedAdapter taggedAdapter = new TaggedAdapter(0, host);
        NavigationEventDispatcher controller = new NavigationEventDispatcher();
        controller.a = taggedAdapter;
        controller.b = new NavigationEventProcessor();
        new LinkedHashSet();
        controller.c = new LinkedHashSet();
        controller.d = new LinkedHashSet();
        controller.addInput(this);
        this.controller = controller;
    }

    @Override // NavigationEventInput
    public final void onHasEnabledHandlersChanged(boolean value) {
    }
}
