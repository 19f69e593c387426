package callbacks;

import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventInput;
import androidx.navigationevent.NavigationEventProcessor;

import androidx.activity.OnBackPressedDispatcher;

import java.util.LinkedHashSet;

public final class SessionHolder extends NavigationEventInput {
    public final NavigationEventDispatcher controller;

    /**
     * The controller is given a kind 0 adapter over host. addInput(this) runs only after every field is
     * set, so it sees a fully built controller.
     */
    public SessionHolder(OnBackPressedDispatcher host) {
        TaggedAdapter taggedAdapter = new TaggedAdapter(0, host);
        NavigationEventDispatcher controller = new NavigationEventDispatcher();
        controller.onBackCompletedFallback = taggedAdapter;
        controller.sharedProcessor = new NavigationEventProcessor();
        new LinkedHashSet();
        controller.handlers = new LinkedHashSet();
        controller.inputs = new LinkedHashSet();
        controller.addInput(this);
        this.controller = controller;
    }

    @Override // NavigationEventInput
    public final void onHasEnabledHandlersChanged(boolean value) {
    }
}
