/*
 * One-argument callback bound to a MainActivity. Kind 0 publishes a PushNavigationEvent to the
 * activity's stateFlow, and any other kind clears launchedOnce and calls relaunchWork; both return
 * Unit.
 */
package app.startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.device.registration.PushNavigationEvent;

import cn.weldarix.android.MainActivity;

public final class MainEventHandler implements Function1 {

    public final int kind;
    public final MainActivity activity;

    public MainEventHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                // An argument of another type fails this cast; a null passes it and is then
                // rejected by checkNotNullParameter.
                PushNavigationEvent event = (PushNavigationEvent) argument;
                int flag = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(event, "event");
                MutableStateFlow stateFlow = activity.stateFlow;
                stateFlow.setValue(event);
                break;
            default:
                ((Boolean) argument).booleanValue();
                activity.launchedOnce = false;
                activity.relaunchWork();
                break;
        }
        return unit;
    }
}
