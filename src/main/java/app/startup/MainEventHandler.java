package app.startup;

import app.checks.NullChecks;
import app.flow.EventRouter;
import app.functions.ComposableSlot;
import app.lang.UnitValue;
import app.device.registration.PushNavigationEvent;

import cn.weldarix.android.MainActivity;

/**
 * Kind 0 forwards push navigation events to the activity's stateFlow; any other kind takes a
 * Boolean, ignores its value and restarts work.
 */
public final class MainEventHandler implements ComposableSlot {

    public final int kind;
    public final MainActivity activity;

    public MainEventHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int callerIndex = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        MainActivity this$0 = this.activity;
        switch (callerIndex) {
            case 0:
                PushNavigationEvent event = (PushNavigationEvent) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                // A null event fails here, before anything is dispatched.
                NullChecks.checkParameter("event", event);
                EventRouter mutableSharedFlow = this$0.stateFlow;
                mutableSharedFlow.dispatch(null, event);
                break;
            // The Boolean is unboxed even though its value is unused, so a null argument throws
            // NullPointerException and a non-Boolean throws ClassCastException.
            default:
                ((Boolean) obj).booleanValue();
                // Cleared before relaunchWork runs, so that call sees launchedOnce already false.
                this$0.launchedOnce = false;
                this$0.relaunchWork();
                break;
        }
        return unit;
    }
}
